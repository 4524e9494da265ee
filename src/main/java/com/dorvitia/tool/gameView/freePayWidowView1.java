/*
 * A dialog view that shows a numbered "free" image above a button. Its index and coin count come
 * from DialogFreePay's static fields, so those must be set before construction. Every touch event
 * that reaches the view dismisses the dialog and calls WinPayResult.freeResult with success true,
 * the stored index and the coin count.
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

public class freePayWidowView1 extends View  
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
	/**
	 * This is static, so each new instance overwrites it. The value reported is the index of the
	 * most recently built view.
	 */
	public static int time=0;
	public int width;
	public int height;
	public int payBitIndex;
	public freePayWidowView1(Context context,Dialog dia) {
		super(context);
		dialog=dia;
		coinNum=DialogFreePay.coinNum;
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
		this.payBitIndex=DialogFreePay.payBitIndex;

		time=this.payBitIndex;

		payArrayBit=new Bitmap[2];
		// The file name comes from the index. For example, index 2 loads extendsImage/free2.png.
		freeNum=ImageUtil.getImageFromAssetsFile(context, "extendsImage/free"+payBitIndex+".png");
		payBG=ImageUtil.getImageFromAssetsFile(context, "extendsImage/rdbg.png");
		freeNum=ImageUtil.imgMatixBili(freeNum, scale);
		payBG=ImageUtil.imgMatix(payBG, width, height);
		button=ImageUtil.getImageFromAssetsFile(context, "extendsImage/button.png");
		
		button=ImageUtil.imgMatixBili(button, scale);
		// The button's top sits a thirtieth of the height below the middle. For example, height
		// 1920 gives 960 + 64 = 1024.
		buttonRect=new RectF(width/2-button.getWidth()/2, height/2+height/30, width/2+button.getWidth()/2, height/2+button.getHeight()+height/30);
	
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint=new Paint();
		
		// The top edge of freeNum is at the vertical middle of the screen.
		canvas.drawBitmap(freeNum, width/2-freeNum.getWidth()/2,height/2, paint);
		
		canvas.drawBitmap(button, buttonRect.left,buttonRect.top, paint);
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();

	
		
		// This runs for every touch event, anywhere on the view, not only inside buttonRect. Each
		// event triggers another freeResult call.
		dialog.dismiss();
	
		
		WinPayResult.getInstance().freeResult(true,time, coinNum);
		
		
		
		invalidate();
		return super.onTouchEvent(event);
	}

}
