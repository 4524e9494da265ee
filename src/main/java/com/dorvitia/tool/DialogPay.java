package com.dorvitia.tool;

import android.app.Dialog;
import android.content.Context;

import com.dorvitia.mypay.PaySuccessInterface;
import com.dorvitia.tool.gameView.payWidowView1;
import com.dorvitia.tool.gameView.payWidowView2;

/**
 * Full-screen pay window; the view reads what to show from the statics, set before it is made.
 */
public class DialogPay extends Dialog {
	public static int payBitIndex;
	public static String paycode;
	public static float payMoney;
	public static PaySuccessInterface psi;
	public static int payId;

	public DialogPay(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		if (MymmPay.getInstance().Um_Number.equals("5")) {
			setContentView(new payWidowView2(context, this));
		} else {
			setContentView(new payWidowView1(context, this));
		}
	}
}
