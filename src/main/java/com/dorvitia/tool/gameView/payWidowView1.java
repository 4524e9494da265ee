/*
 * Draws a full-screen payment or exit prompt inside a Dialog and turns taps into either a payment
 * request or a dismissal. The constructor copies the pending order (picture index, pay code,
 * amount, listener, id) from DialogPay's static fields. It loads asset bitmaps scaled to the
 * screen's shorter side and lays out the close cross and the pay button. onDraw paints the
 * background, a corner picture chosen by payBitIndex, the cross and the button. onTouchEvent
 * closes the dialog on a cross hit and otherwise hands the order to MymmPay.payAll.
 */
package com.dorvitia.tool.gameView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

public class payWidowView1 extends View {
	/**
	 * Static, so the value is shared by every instance in the process; 45 of 255 draws the corner
	 * pictures mostly transparent.
	 */
	public  static  int  backAlpha = 45;//设置按钮的透明度
	public  static DialogPay instance;
	public int payBitIndex;
	WindowManager.LayoutParams param;
	WindowManager windowManager;
	private Context context;
	public View payWidowView;
    float payMoney;
    String paycode,coinName;
    int coin,coinMoey;
    Dialog dialog;
    PaySuccessInterface psi;
    Boolean hasShow=false;
    boolean mymmpa;
    public int width,height;
    Bitmap button,bg,payBG,back;
    Bitmap dj[],mh[],qx[];
    RectF buttonRect,exit;
    int rdbglen=3;
    Window dialogWindow;
    int payId;
	public payWidowView1(Context context, Dialog dia) {
		super(context);
		dialog=dia;
		// The view keeps copies taken here, so DialogPay's static order values must already be set
		// when it is constructed.
		payBitIndex=DialogPay.payBitIndex;//动画的图片索引
		paycode= DialogPay.paycode;
		payMoney= DialogPay.payMoney;
		psi= DialogPay.psi;
		payId=DialogPay.payId;
		width=(int) MymmPay.getInstance().screenWidth;
		height=(int) MymmPay.getInstance().screenHeight;
		bg=ImageUtil.getImageFromAssetsFile(context, "extendsImage/dialogBg.png");
		int min;
		if (width<height) {
			min=width;
		}else {
			min=height;
		}
		// Images are scaled against a 480-pixel base on the shorter side: a 720x1280 screen gives
		// min 720 and scale 1.5.
		float scale=min/480f;
		System.out.println("min"+min);
		// The Exit index loads only a background and the cross; button, buttonRect and the dj, mh
		// and qx arrays stay null for it.
		if(payBitIndex!=MymmPayInterFace.Exit){//判断是动画还是退出界面
			button=ImageUtil.getImageFromAssetsFile(context, "extendsImage/button.png");
			dj=new Bitmap[rdbglen];
			mh=new Bitmap[rdbglen];
			qx=new Bitmap[rdbglen];
			back=ImageUtil.getImageFromAssetsFile(context, "extendsImage/xx.png");
			bg=ImageUtil.getImageFromAssetsFile(context, "extendsImage/dialogBg.png");
			for (int i = 0; i < rdbglen; i++) {
				// The frame number is built into the file name, so i from 0 to 2 reads the 1, 2
				// and 3 variants of each picture set.
				dj[i]=ImageUtil.getImageFromAssetsFile(context, "extendsImage/dj"+(i+1)+"0y.png");
				mh[i]=ImageUtil.getImageFromAssetsFile(context, "extendsImage/mh"+(i+1)+"0y.png");
				qx[i]=ImageUtil.getImageFromAssetsFile(context, "extendsImage/qx"+(i+1)+"0.png");
				dj[i]=ImageUtil.imgMatixBili(dj[i],scale);
				mh[i]=ImageUtil.imgMatixBili(mh[i],scale);
				qx[i]=ImageUtil.imgMatixBili(qx[i],scale);
			}
			button=ImageUtil.imgMatixBili(button, scale);
			// The button is centred horizontally with its top height/30 below the middle: on
			// 720x1280 the top is 640+42 = 682.
			buttonRect=new RectF(width/2-button.getWidth()/2,height/2+height/30, width/2+button.getWidth()/2, height/2+button.getHeight()+height/30);
			payBG=ImageUtil.getImageFromAssetsFile(context, "extendsImage/rdbg.png");
			// The cross becomes a square min/18 pixels wide, 40x40 when min is 720.
			back=ImageUtil.imgMatix(back,min/18,min/18);
			//----------------------------------------针对蓝月峡谷游戏个性化设计------------------------------------		
			if (MymmPay.getInstance().Um_Number.endsWith("3")){
				// Because backAlpha is static, once this runs every later view in the process also
				// draws opaque, not only this one.
				backAlpha =255;//当为3的时候直接设置按钮为不透明
			}
			//----------------------------------------------------------------------------------------------------
			if (MymmPay.getInstance().Um_Number.endsWith("2")){
				backAlpha =255;//当为2的时候直接设置按钮为不透明
			}
		}
		else{////是退出界面
			payBG=ImageUtil.getImageFromAssetsFile(context, "extendsImage/exitbg.jpg");
			back=ImageUtil.getImageFromAssetsFile(context, "extendsImage/xx.png");
			back=ImageUtil.imgMatix(back,min/18,min/18);
			exit=new RectF(width-back.getWidth(),0, width, back.getHeight());
		}
		// The background is stretched to the full screen whatever its aspect ratio.
		payBG=ImageUtil.imgMatix(payBG, width, height);
		// The cross sits in the top-right corner; a 40-pixel cross on a 720-wide screen gives the
		// rect (680, 0, 720, 40).
		exit=new RectF(width-back.getWidth(),0, width, back.getHeight());

	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint=new Paint();//设置画笔
		canvas.drawBitmap(payBG, 0, 0, paint);//绘制背景图片
		paint.setAlpha(backAlpha);
		// Indices 1-6 pick from mh and 7-9 from qx, with (payBitIndex-1)%3 choosing the frame: 5
		// gives mh[1], 8 gives qx[1]. Other indices draw no corner picture.
		if(payBitIndex>6&&payBitIndex<=9){//Q行动画
			canvas.drawBitmap(qx[(payBitIndex-1)%3], width/20, height*19/20, paint);
		}
		else if (payBitIndex>3&&payBitIndex<=6) {//D行动画
			canvas.drawBitmap(mh[(payBitIndex-1)%3], width/20, height*19/20, paint);
		}
		else if (payBitIndex>0&&payBitIndex<=3) {
			canvas.drawBitmap(mh[(payBitIndex-1)%3], width/20, height*19/20, paint);
		}
		// The cross is drawn 100 alpha steps brighter while that stays under 250: 45 gives 145,
		// and 255 keeps 255.
		if(payBitIndex<=MymmPayInterFace.Exit){
			if ((backAlpha+100)<250) {
				paint.setAlpha(backAlpha+100);
			}
			else {
				paint.setAlpha(backAlpha);
			}
			canvas.drawBitmap(back, exit.left, exit.top, paint);//绘制右上角的叉
		}
		
		// On the exit screen the cross is drawn instead of the button; any other index draws the
		// button and the dj picture centred just above the middle.
		if (payBitIndex==MymmPayInterFace.Exit) {
			canvas.drawBitmap(back, exit.left, exit.top, paint);//绘制右上角的叉
		}
		else {
			canvas.drawBitmap(button, buttonRect.left, buttonRect.top, paint);//绘制按钮
			canvas.drawBitmap(dj[(payBitIndex-1)%3], width/2-dj[(payBitIndex-1)%3].getWidth()/2, height/2-height/40, paint);//绘制刀左右的数字
		}
		// Calling invalidate from onDraw asks for the next frame, so the view keeps redrawing
		// while it is shown.
		invalidate();
		super.onDraw(canvas);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float touchX=event.getX();//获取到点击处的x坐标
		float touchY=event.getY();//获取到点击处的y坐标
		// A cross hit dismisses the dialog and drops it from MymmPay's dpv list; on the exit
		// screen it also ends the game through WinPayResult.
		if (exit.contains(touchX, touchY)) {//判断是不是点击了右上角的叉
			dialog.dismiss();
			MymmPay.getInstance().dpv.remove(dialog);
			if (payBitIndex==MymmPayInterFace.Exit) {
				WinPayResult.getInstance().exitGame();
			}
		}
		//----------------------------------------------------------------------------------------------------
		else if (MymmPay.getInstance().Um_Number.equals("3")) {//判断是不是蓝月峡谷
			if (buttonRect.contains(touchX, touchY)) {
				// mymmpa decides whether the result goes to the listener copied from DialogPay or
				// to the shared WinPayResult instance.
				if (mymmpa) {
					MymmPay.getInstance().payAll(psi, paycode,payMoney);// 付费
				}
				else{
					MymmPay.getInstance().payAll(WinPayResult.getInstance(), paycode,payMoney);// 付费
				}
			}
		}
		//----------------------------------------------------------------------------------------------------
		else {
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
