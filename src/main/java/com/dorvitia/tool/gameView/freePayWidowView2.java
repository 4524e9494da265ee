/*
 * Shows an image chosen by DialogFreePay.payBitIndex and a button, scaled by the shorter side over
 * 480. Any touch closes the dialog and reports a free result to WinPayResult. coinNum and
 * payBitIndex are copied from DialogFreePay's static fields when the view is built.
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

import com.dorvitia.mypay.PaySuccessInterface;
import com.dorvitia.tool.DialogFreePay;
import com.dorvitia.tool.ImageUtil;
import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.WinPayResult;

public class freePayWidowView2 extends View  
{
	Window dialogWindow;
	Bitmap[] payArrayBit;
	Bitmap payBG,freeNum;
	Bitmap button;
	RectF buttonRect;
	
	String str="";
	boolean mymmpa;
	PaySuccessInterface psi;
	public View payWidowView;
	float textSize;
	RectF exit;
	String paycode;
	Dialog dialog;
	int coinNum;
	public int payBitIndex;
	/**
	 * A static field shared by all instances. It is overwritten with payBitIndex in each
	 * constructor, and onTouchEvent reports it.
	 */
	public static int time=0;
	public int width;
	public int height;
	public freePayWidowView2(Context context,Dialog dia) {
		super(context);
		dialog=dia;
		coinNum=DialogFreePay.coinNum;
		payBitIndex=DialogFreePay.payBitIndex;
		time=this.payBitIndex;
		width= (int) MymmPay.getInstance().screenWidth;
		height= (int) MymmPay.getInstance().screenHeight;		
		int min;
		if(width<height)
		{
			min=width;
		}else
		{
			min=height;
		}
		float scale=min/480f;
	
		payArrayBit=new Bitmap[2];
		// The asset path carries the index. For example, index 3 loads extendsImage/free3.png.
		freeNum=ImageUtil.getImageFromAssetsFile(context, "extendsImage/free"+payBitIndex+".png");
		payBG=ImageUtil.getImageFromAssetsFile(context, "extendsImage/rdbg.png");
		freeNum=ImageUtil.imgMatixBili(freeNum, scale);
		payBG=ImageUtil.imgMatix(payBG, width, height);
		button=ImageUtil.getImageFromAssetsFile(context, "extendsImage/button.png");
		
		button=ImageUtil.imgMatixBili(button, scale);
		// Centred horizontally, with the top at height/2 + height/30. For example, height 1080
		// gives 540 + 36 = 576.
		buttonRect=new RectF(width/2-button.getWidth()/2, height/2+height/30, width/2+button.getWidth()/2, height/2+button.getHeight()+height/30);
	
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint=new Paint();
		
		canvas.drawBitmap(freeNum, width/2-freeNum.getWidth()/2,height/2, paint);
		
		canvas.drawBitmap(button, buttonRect.left,buttonRect.top, paint);
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();

	
		
		// Every touch event that reaches the view, wherever it lands, dismisses the dialog. It
		// then calls freeResult with the static time value.
		dialog.dismiss();
	
		
		WinPayResult.getInstance().freeResult(true,time, coinNum);
		
		
		
		invalidate();
		return super.onTouchEvent(event);
	}

}
