/*
 * Shows a full-screen payment or exit prompt in a Dialog, with an extra gift-pack layout used when
 * MymmPay's Um_Number is 5. The constructor copies the pending order from DialogPay's static
 * fields and loads bitmaps scaled to the shorter screen side. For value 5 it also picks one of
 * three centred pictures by looking up the pay code. onDraw and onTouchEvent branch on Um_Number
 * and payBitIndex to decide what is drawn and which tap region starts MymmPay.payAll. A tap on the
 * top-right cross closes the dialog instead.
 */
package com.dorvitia.tool.gameView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvitia.mypay.MymmPayInterFace;
import com.dorvitia.mypay.PaySuccessInterface;
import com.dorvitia.tool.DialogPay;
import com.dorvitia.tool.ImageUtil;
import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.WinPayResult;

public class payWidowView2 extends View {
	public int payBitIndex;
	WindowManager.LayoutParams param;
	WindowManager windowManager;
	/**
	 * The shorter screen side is kept as a field because onDraw sizes and places the price text
	 * from it.
	 */
	int min;
	public  static DialogPay instance;
	private Context context;
	public View payWidowView;
    float payMoney;
    String paycode,coinName;
    int coin,coinMoey;
    Dialog dialog;
	/**
	 * Static, so the value is shared by every instance; setting it to 255 affects all later views
	 * in the process.
	 */
	public  static  int  backAlpha = 45;//设置按钮的透明度
    PaySuccessInterface psi;
    Boolean hasShow=false;
    boolean mymmpa;
    public int width,height;
    Bitmap button,bg,payBG,back;
    Bitmap dj[],mh[],qx[],randomBit[];
    RectF buttonRect,exit;
    int rdbglen=3,payId,ran;
    Window dialogWindow;
	public payWidowView2(Context context, Dialog dia) {
		super(context);
		dialog=dia;
		payBitIndex=DialogPay.payBitIndex;//动画的图片索引
		paycode= DialogPay.paycode;
		payMoney= DialogPay.payMoney;
		psi= DialogPay.psi;
		width=(int) MymmPay.getInstance().screenWidth;
		height=(int) MymmPay.getInstance().screenHeight;
		payId=DialogPay.payId;
		bg=ImageUtil.getImageFromAssetsFile(context, "extendsImage/dialogBg.png");
		min=(width<height)?width:height;
		// Images scale against a 480-pixel base: min 720 gives 1.5, and min 480 leaves them
		// unchanged.
		float scale=min/480f;
		System.out.println("min"+min);
		// For the Exit index only the background and cross are loaded, so button, buttonRect, the
		// picture arrays and randomBit stay null.
		if(payBitIndex!=MymmPayInterFace.Exit){
			button=ImageUtil.getImageFromAssetsFile(context, "extendsImage/button.png");
			dj=new Bitmap[rdbglen];
			mh=new Bitmap[rdbglen];
			qx=new Bitmap[rdbglen];
			back=ImageUtil.getImageFromAssetsFile(context, "extendsImage/xx.png");
			bg=ImageUtil.getImageFromAssetsFile(context, "extendsImage/dialogBg.png");
			for (int i = 0; i < rdbglen; i++) {
				dj[i]=ImageUtil.getImageFromAssetsFile(context, "extendsImage/dj"+(i+1)+"0y.png");
				mh[i]=ImageUtil.getImageFromAssetsFile(context, "extendsImage/mh"+(i+1)+"0y.png");
				qx[i]=ImageUtil.getImageFromAssetsFile(context, "extendsImage/qx"+(i+1)+"0.png");
				dj[i]=ImageUtil.imgMatixBili(dj[i],scale);
				mh[i]=ImageUtil.imgMatixBili(mh[i],scale);
				qx[i]=ImageUtil.imgMatixBili(qx[i],scale);
			}
			button=ImageUtil.imgMatixBili(button, scale);
			// The button is centred with its top height/30 below the middle; on 720x1280 the top
			// is at 682.
			buttonRect=new RectF(width/2-button.getWidth()/2,height/2+height/30, width/2+button.getWidth()/2, height/2+button.getHeight()+height/30);
			payBG=ImageUtil.getImageFromAssetsFile(context, "extendsImage/rdbg.png");
			back=ImageUtil.imgMatix(back,min/18,min/18);
			//----------------------------------------针对三国游戏游戏个性化设计------------------------------------		
			if (MymmPay.getInstance().Um_Number.equals("5")){
				// Finds where paycode sits in WinPayResult.LiBao using reference comparison; that
				// position picks the centred picture. With no match, ran keeps its default 0.
				for (int i = 0; i < WinPayResult.LiBao.length; i++) {
					if (paycode==WinPayResult.LiBao[i]) {
						ran=i;
						break;
					}
				}
				// The gift-pack background replaces rdbg and is still stretched to full screen
				// further down.
				payBG=ImageUtil.getImageFromAssetsFile(context, "extendsImage/dlb.png");
				randomBit=new Bitmap[3];
				for (int i = 0; i < randomBit.length; i++) {
					// The pictures are read from 1.png, 2.png and 3.png, so randomBit[ran] only
					// has entries for ran from 0 to 2.
					randomBit[i]=ImageUtil.getImageFromAssetsFile(context, "extendsImage/"+(i+1)+".png");
					randomBit[i]=ImageUtil.imgMatixBili(randomBit[i], scale);
				}
			}
			//---------------------------------------------------------------------------------------------------
			//----------------------------------------针对蓝月峡谷游戏个性化设计------------------------------------		
			if (MymmPay.getInstance().Um_Number.endsWith("3")){
				// The opaque value is static, so it persists for every later view, not only this
				// one.
				backAlpha =255;//当为3的时候直接设置按钮为不透明
			}
			//----------------------------------------------------------------------------------------------------
			if (MymmPay.getInstance().Um_Number.endsWith("2")){
				backAlpha =255;//当为2的时候直接设置按钮为不透明
			}
		}
		else{//退出界面
			payBG=ImageUtil.getImageFromAssetsFile(context, "extendsImage/exitbg.jpg");
			back=ImageUtil.getImageFromAssetsFile(context, "extendsImage/xx.png");
			back=ImageUtil.imgMatix(back,min/18,min/18);
			exit=new RectF(width-back.getWidth(),0, width, back.getHeight());
		}
		payBG=ImageUtil.imgMatix(payBG, width, height);
		// The top-right cross rect is rebuilt for both branches; a 40-pixel cross on a 720-wide
		// screen spans (680, 0, 720, 40).
		exit=new RectF(width-back.getWidth(),0, width, back.getHeight());
	}
	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint=new Paint();
		canvas.drawBitmap(payBG, 0, 0, paint);//绘制背景图片
		// This layout draws the cross at full paint alpha and never calls invalidate, so it is not
		// redrawn continuously like the other layout.
		if (MymmPay.getInstance().Um_Number.equals("5")) {//--------针对三国
			canvas.drawBitmap(randomBit[ran], width/2-randomBit[ran].getWidth()/2, height/2-randomBit[ran].getHeight()/2, paint);
			canvas.drawBitmap(back, exit.left, exit.top, paint);//绘制右上角的叉
			paint.setColor(Color.GRAY);
			paint.setAlpha(45);
			// Text size and position follow the 480-pixel base: with min 720 the size is 37, x is
			// 52 and the baseline sits at height-22.
			paint.setTextSize(min*25/480);
			// The price is looked up in Tmone at payId offset by addPayCode, and the int cast
			// drops any fraction before the currency sign is appended.
			canvas.drawText(((int)WinPayResult.Tmone[payId-WinPayResult.addPayCode])+"元",min*35/480,height-min*15/480,paint);
		}else {
			paint.setAlpha(backAlpha);
			// Indices 1-6 draw from mh and 7-9 from qx using (payBitIndex-1)%3, so 5 gives mh[1]
			// and 8 gives qx[1].
			if(payBitIndex>6&&payBitIndex<=9){//Q行动画
				canvas.drawBitmap(qx[(payBitIndex-1)%3], width/20, height*19/20, paint);
			}
			else if (payBitIndex>3&&payBitIndex<=6) {//D行动画
				canvas.drawBitmap(mh[(payBitIndex-1)%3], width/20, height*19/20, paint);
			}
			else if (payBitIndex>0&&payBitIndex<=3) {
				canvas.drawBitmap(mh[(payBitIndex-1)%3], width/20, height*19/20, paint);
			}
			// The cross is drawn 100 alpha steps brighter while that stays under 250: 45 gives
			// 145, and 255 stays 255.
			if(payBitIndex<=MymmPayInterFace.Exit){
				if ((backAlpha+100)<250) {
					paint.setAlpha(backAlpha+100);
				}
				else {
					paint.setAlpha(backAlpha);
				}
				canvas.drawBitmap(back, exit.left, exit.top, paint);//绘制右上角的叉
			}
			// On the exit screen the cross is drawn instead of the button; otherwise the button
			// and the dj picture are drawn centred near the middle.
			if (payBitIndex==MymmPayInterFace.Exit) {
				canvas.drawBitmap(back, exit.left, exit.top, paint);//绘制右上角的叉
			}
			else {
				canvas.drawBitmap(button, buttonRect.left, buttonRect.top, paint);//绘制按钮
				canvas.drawBitmap(dj[(payBitIndex-1)%3], width/2-dj[(payBitIndex-1)%3].getWidth()/2, height/2-height/40, paint);//绘制刀左右的数字
			}
			// Calling invalidate from onDraw asks for another frame, so this layout keeps
			// redrawing while shown.
			invalidate();
			super.onDraw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float touchX=event.getX();//获取到点击处的x坐标
		float touchY=event.getY();//获取到点击处的y坐标
		// A cross hit dismisses the dialog and removes it from MymmPay's dpv list; on the exit
		// screen it also ends the game.
		if (exit.contains(touchX, touchY)){
			dialog.dismiss();
			MymmPay.getInstance().dpv.remove(dialog);
			if (payBitIndex==MymmPayInterFace.Exit) {
				WinPayResult.getInstance().exitGame();
			}
		}
		else if (MymmPay.getInstance().Um_Number.equals("3")) {
			// For Um_Number exactly 3, only taps inside buttonRect pay.
			if (buttonRect.contains(touchX, touchY)) {
				if (mymmpa) {
					MymmPay.getInstance().payAll(psi, paycode,payMoney);// 付费
				}
				else{
					MymmPay.getInstance().payAll(WinPayResult.getInstance(), paycode,payMoney);// 付费
				}
			}
		}
		//-----------------------------------------------------------------------------------------------------------
		else if(MymmPay.getInstance().Um_Number.equals("5")){
			if(touchY>height*2/3&&touchY<height*5/6&&touchX>width*2/5&&touchX<width*3/5){
				if (mymmpa) {
					MymmPay.getInstance().payAll(psi, paycode,payMoney);// 付费
				}
				else{
					MymmPay.getInstance().payAll(WinPayResult.getInstance(), paycode,payMoney);// 付费
				}
			}
		}
		//-----------------------------------------------------------------------------------------------------------
		else {
			// For any other Um_Number, every tap outside the cross starts a payment, routed by
			// mymmpa to the copied listener or to WinPayResult.
			if (mymmpa) {
				MymmPay.getInstance().payAll(psi, paycode,payMoney);// 付费
			}
			else{
				MymmPay.getInstance().payAll(WinPayResult.getInstance(), paycode,payMoney);// 付费
			}
		}
		invalidate();
		return super.onTouchEvent(event);
	}
}
