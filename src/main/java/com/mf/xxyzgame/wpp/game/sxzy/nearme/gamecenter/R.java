package com.mf.xxyzgame.wpp.game.sxzy.nearme.gamecenter;

public final class R {
    public static final class color {
        public static final int gc_black=0x7f060004;
        public static final int gc_gray=0x7f060003;
        public static final int gc_green=0x7f060000;
        public static final int gc_light_green=0x7f060001;
        public static final int gc_white=0x7f060002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int full_arrow_down=0x7f020000;
        public static final int full_arrow_up=0x7f020001;
        public static final int gc_alipay_icon=0x7f020012;
        public static final int gc_and_icon=0x7f020013;
        public static final int gc_anim_title=0x7f020014;
        public static final int gc_animation_and=0x7f020015;
        public static final int gc_animation_cmcc=0x7f020016;
        public static final int gc_animation_game=0x7f020017;
        public static final int gc_arrow_big=0x7f020018;
        public static final int gc_arrow_little=0x7f020019;
        public static final int gc_arrow_text=0x7f02001a;
        public static final int gc_bank_icon=0x7f02001b;
        public static final int gc_center_about=0x7f02001c;
        public static final int gc_center_edit=0x7f02001d;
        public static final int gc_center_gameshare=0x7f02001e;
        public static final int gc_center_help=0x7f02001f;
        public static final int gc_center_look=0x7f020020;
        public static final int gc_center_online_service=0x7f020021;
        public static final int gc_center_recharge=0x7f020022;
        public static final int gc_center_safely=0x7f020023;
        public static final int gc_center_save=0x7f020024;
        public static final int gc_center_transaction_details=0x7f020025;
        public static final int gc_center_welfare=0x7f020026;
        public static final int gc_common_problem_search=0x7f020027;
        public static final int gc_compact_close=0x7f020028;
        public static final int gc_compact_logo=0x7f020029;
        public static final int gc_contract_press=0x7f02002a;
        public static final int gc_default_icon=0x7f02002b;
        public static final int gc_drag_hide=0x7f02002c;
        public static final int gc_edit_del=0x7f02002d;
        public static final int gc_exit_share=0x7f02002e;
        public static final int gc_game_service_tel=0x7f02002f;
        public static final int gc_gamehall=0x7f020030;
        public static final int gc_gamepad_a=0x7f020031;
        public static final int gc_gamepad_b=0x7f020032;
        public static final int gc_gamepad_enter=0x7f020033;
        public static final int gc_gamepad_lb=0x7f020034;
        public static final int gc_gamepad_map_key=0x7f020035;
        public static final int gc_gamepad_mouse_pointer=0x7f020036;
        public static final int gc_gamepad_raw=0x7f020037;
        public static final int gc_gamepad_rb=0x7f020038;
        public static final int gc_gamepad_stick_l=0x7f020039;
        public static final int gc_gamepad_stick_r=0x7f02003a;
        public static final int gc_gamepad_x=0x7f02003b;
        public static final int gc_gamepad_y=0x7f02003c;
        public static final int gc_gamepad_zoom_in=0x7f02003d;
        public static final int gc_gamepad_zoom_out=0x7f02003e;
        public static final int gc_icon=0x7f02003f;
        public static final int gc_icon_0=0x7f020040;
        public static final int gc_icon_1=0x7f020041;
        public static final int gc_icon_3=0x7f020042;
        public static final int gc_icon_4=0x7f020043;
        public static final int gc_icon_5=0x7f020044;
        public static final int gc_icon_extend=0x7f020045;
        public static final int gc_icon_rightextend=0x7f020046;
        public static final int gc_icon_shrink=0x7f020047;
        public static final int gc_logo_cmcc=0x7f020048;
        public static final int gc_member_green=0x7f020049;
        public static final int gc_member_yellow=0x7f02004a;
        public static final int gc_migupay_icon=0x7f02004b;
        public static final int gc_mo9_icon=0x7f02004c;
        public static final int gc_more_game=0x7f02004d;
        public static final int gc_notification_icon=0x7f02004e;
        public static final int gc_online_service_logo=0x7f02004f;
        public static final int gc_padview_cmss_migu_logo=0x7f020050;
        public static final int gc_padview_one_icon=0x7f020051;
        public static final int gc_padview_pad_ic=0x7f020052;
        public static final int gc_padview_two_icon=0x7f020053;
        public static final int gc_pay_checked=0x7f020054;
        public static final int gc_pay_unchecked=0x7f020055;
        public static final int gc_payment_icon=0x7f020056;
        public static final int gc_phonenumber_icon=0x7f020057;
        public static final int gc_piccode=0x7f020058;
        public static final int gc_piccode_refresh=0x7f020059;
        public static final int gc_recharge_sale=0x7f02005a;
        public static final int gc_recommend_flow_one=0x7f02005b;
        public static final int gc_recommend_flow_third=0x7f02005c;
        public static final int gc_recommend_flow_two=0x7f02005d;
        public static final int gc_recommend_hall=0x7f02005e;
        public static final int gc_share_qq=0x7f02005f;
        public static final int gc_share_sina=0x7f020060;
        public static final int gc_share_sms=0x7f020061;
        public static final int gc_share_weixin_timeline=0x7f020062;
        public static final int gc_share_weixinfriend=0x7f020063;
        public static final int gc_sound_off=0x7f020064;
        public static final int gc_sound_on=0x7f020065;
        public static final int gc_start_cmcc=0x7f020066;
        public static final int gc_start_game=0x7f020067;
        public static final int gc_start_login=0x7f020068;
        public static final int gc_start_logo=0x7f020069;
        public static final int gc_startview_bg_land=0x7f02006a;
        public static final int gc_startview_bg_port=0x7f02006b;
        public static final int gc_step_focused=0x7f02006c;
        public static final int gc_step_unfocus=0x7f02006d;
        public static final int gc_telpoint_icon=0x7f02006e;
        public static final int gc_title_arrow=0x7f02006f;
        public static final int gc_title_exit=0x7f020070;
        public static final int gc_title_logo=0x7f020071;
        public static final int gc_toast_tip_horizontal=0x7f020072;
        public static final int gc_toast_tip_vertical=0x7f020073;
        public static final int gc_user_center=0x7f020074;
        public static final int gc_weixin_icon=0x7f020075;
        public static final int gc_window=0x7f020076;
        public static final int gray=0x7f020077;
        public static final int ic_launcher=0x7f020078;
        public static final int icon_shortcut_hot=0x7f0200a5;
        public static final int icon_shortcut_refresh=0x7f0200a6;
        public static final int keyboard_logo=0x7f0200af;
        public static final int opening_sound=0x7f0200b1;
        public static final int shift_key=0x7f0200c8;
        public static final int switch_close=0x7f0200c9;
        public static final int switch_open=0x7f0200ca;
        public static final int ui_about=0x7f0200cb;
        public static final int ui_back=0x7f0200cc;
        public static final int ui_bind_email=0x7f0200cd;
        public static final int ui_bind_tel=0x7f0200ce;
        public static final int ui_center_about=0x7f0200cf;
        public static final int ui_center_arrow=0x7f0200d0;
        public static final int ui_center_save=0x7f0200d1;
        public static final int ui_check_failure=0x7f0200d2;
        public static final int ui_check_success=0x7f0200d3;
        public static final int ui_checkbox=0x7f0200d4;
        public static final int ui_checkbox_mark=0x7f0200d5;
        public static final int ui_close=0x7f0200d6;
        public static final int ui_common_problem=0x7f0200d7;
        public static final int ui_contacts=0x7f0200d8;
        public static final int ui_discount_icon=0x7f0200d9;
        public static final int ui_email_icon=0x7f0200da;
        public static final int ui_failure=0x7f0200db;
        public static final int ui_firends_circle=0x7f0200dc;
        public static final int ui_grey_contacts=0x7f0200dd;
        public static final int ui_grey_logo=0x7f0200de;
        public static final int ui_head=0x7f0200df;
        public static final int ui_hide_pwd=0x7f0200e0;
        public static final int ui_loading=0x7f0200e1;
        public static final int ui_logo=0x7f0200e2;
        public static final int ui_mark=0x7f0200e3;
        public static final int ui_network=0x7f0200e4;
        public static final int ui_online_service=0x7f0200e5;
        public static final int ui_personal_bg=0x7f0200e6;
        public static final int ui_personal_bg_l=0x7f0200e7;
        public static final int ui_piccode_refresh=0x7f0200e8;
        public static final int ui_piccode_refresh_touched=0x7f0200e9;
        public static final int ui_preferential_recharge=0x7f0200ea;
        public static final int ui_qq=0x7f0200eb;
        public static final int ui_security_setting=0x7f0200ec;
        public static final int ui_share_game=0x7f0200ed;
        public static final int ui_show_pwd=0x7f0200ee;
        public static final int ui_sina=0x7f0200ef;
        public static final int ui_sms=0x7f0200f0;
        public static final int ui_success=0x7f0200f1;
        public static final int ui_tel=0x7f0200f2;
        public static final int ui_transaction_detail=0x7f0200f3;
        public static final int ui_upgrade_pass=0x7f0200f4;
        public static final int ui_wechat=0x7f0200f5;
    }
    public static final class id {
        public static final int action_settings=0x7f0a001d;
        public static final int btnBilling=0x7f0a0000;
        public static final int custom_icon=0x7f0a0017;
        public static final int notification_content=0x7f0a001c;
        public static final int notification_img=0x7f0a001b;
        public static final int relayout_custom_icon=0x7f0a0016;
        public static final int tv_custom_content=0x7f0a001a;
        public static final int tv_custom_time=0x7f0a0019;
        public static final int tv_custom_title=0x7f0a0018;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int main_menu_item=0x7f030004;
        public static final int notification_message_icon=0x7f030006;
        public static final int notification_message_pic=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int opening_sound=0x7f040000;
    }
    public static final class string {
        public static final int UMENG_CHANNEL=0x7f070058;
        public static final int app_name=0x7f070000;
        public static final int g_class_name=0x7f070001;
    }
    public static final class style {
        public static final int app_theme=0x7f080000;
    }
}
