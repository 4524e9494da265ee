/*
 * A dialog view that shows a prize wheel, with every image scaled by the shorter screen side over
 * 500. A touch anywhere sets start and spinner.startxz. onDraw calls spinner.xuanzhuan and then
 * invalidate, so the view redraws frame after frame. When the spinner reports state 2, the next
 * frame moves it to state 3. After 100 frames in state 3, spinner.zx picks the zhuanPanFreePay
 * index and the dialog is dismissed. A thread started in the constructor dismisses the dialog and
 * calls freePay if start is still false after ten seconds.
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
import com.dorvitia.payconfig.PayConfig;
import com.dorvitia.tool.ImageUtil;
import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.YaoBai;

public class ZPpayWidowView4 extends View 
{
	public int item=12;
	Bitmap  payBG,back,resultPanel;
	Bitmap wheelBackground,title;
	Bitmap disc,button;
	public int width;
	public int height;
	public int payBitIndex;
	Window dialogWindow;
	float scale;
	/**
	 * volatile because the timeout thread reads it, while touch handling on the UI thread sets it.
	 */
	volatile boolean start=false;
	RectF exit,buttonRect;
	static Bitmap handImageOne,handImageTwo,hand;
	int[] zpValues=PayConfig.zp;
	RectF centerRect;
	Dialog dialog;
	boolean mymmpa;
	PaySuccessInterface psi;
	String paycode;
	public View payWidowView;
	YaoBai spinner;
	int coinNum,type;
	Dialog xinshouYindao;
	private int gameState;
	private Bitmap[] yindao;
	public ZPpayWidowView4(Context context,Dialog dia) {
		super(context);
		dialog=dia;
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
		// This local scale hides the field of the same name. For example, a shorter side of 720
		// gives 1.44 for every image.
		float scale=min/500f;
		title=ImageUtil.getImageFromAssetsFile(context, "extendsImage/login.png");
		wheelBackground=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg.png");
		disc=ImageUtil.getImageFromAssetsFile(context, "extendsImage/zz.png");
		resultPanel=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg001.png");
		button=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg001.png");

		System.out.println("scalse-----------"+scale);
		wheelBackground=ImageUtil.imgMatixBili(wheelBackground, scale);
		title=ImageUtil.imgMatixBili(title, scale);
		disc=ImageUtil.imgMatixBili(disc, scale);

		resultPanel=ImageUtil.imgMatixBili(resultPanel, scale);
		button=ImageUtil.imgMatixBili(button, scale);

		exit=new RectF(width, 0, width, 0);
		// The horizontal centre is width*2/3 - width/6, which equals width/2 (for width 1080: 720
		// - 180 = 540). The vertical centre is height*2/3 plus a third of resultPanel's height
		// plus height/8. All of it uses integer division.
		buttonRect=new RectF(width*2/3-button.getWidth()/2-width/6, 
				(height*2/3+resultPanel.getHeight()/3-button.getHeight()/2+height/8), 
				width*2/3+button.getWidth()/2-width/6, (height*2/3+resultPanel.getHeight()/3+button.getHeight()/2+height/8));

		// Square with the side of disc's width, centred on the screen. The width is used for
		// both axes.
		centerRect=new RectF(width/2-disc.getWidth()/2, (height/2-disc.getWidth()/2), width/2+disc.getWidth()/2, (height/2-disc.getWidth()/2)+disc.getWidth());

		spinner=new YaoBai(3600, zpValues);


		// closes the dialog with a free pay if the wheel was not started within 10 seconds
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if(!start)
				{
					dialog.dismiss();
					MymmPay.getInstance().freePay(1, 50);

				}
			}
		}).start();	
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint  paint=new Paint();


		// In state 3, each frame adds to frameCount. The award and the dismiss only run once 100
		// frames have passed.
		if(spinner.state==3)
		{
			frameCount++;
			if(frameCount>=100)
			{	

				// Only zx values 1, 7, 5 and 11 map to indexes 0 to 3. Any other value dismisses
				// with no zhuanPanFreePay call.
				if(spinner.zx==1)
				{
					PayConfig.getInstance().zhuanPanFreePay(0);
				}else
					if(spinner.zx==7)
					{
						PayConfig.getInstance().zhuanPanFreePay(1);
					}else
						if(spinner.zx==5)
						{
							PayConfig.getInstance().zhuanPanFreePay(2);
						}else
							if(spinner.zx==11)
							{
								PayConfig.getInstance().zhuanPanFreePay(3);
							}

				dialog.dismiss();
			}
		}else if(spinner.state==2)
		{
			spinner.state=3;
		}

		canvas.drawBitmap(button, buttonRect.left, buttonRect.top, paint);
		// The title sits just above wheelBackground. Both shift by spinner.yy, and the wheel and
		// disc also shift by spinner.yx.
		canvas.drawBitmap(title, width/2-title.getWidth()/2, (height/2-wheelBackground.getHeight()/2)-title.getHeight()-spinner.yy, paint);
		canvas.drawBitmap(wheelBackground, width/2-wheelBackground.getWidth()/2-spinner.yx, height/2-wheelBackground.getHeight()/2-spinner.yy, paint);
		spinner.xuanzhuan(disc, canvas, paint, width/2-disc.getWidth()/2-spinner.yx, (height/2-disc.getHeight()/2-spinner.yy), disc.getWidth()/2, disc.getHeight()/2);
		// Asking for a redraw from inside onDraw keeps the animation and the state checks running
		// on every frame.
		invalidate();

		super.onDraw(canvas);
	}



	/**
	 * Counts frames spent in state 3 and is compared against 100 in onDraw.
	 */
	int frameCount=0;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();

		// Any touch, wherever it lands, starts the wheel once, and start is never reset. That also
		// stops the timeout thread from dismissing the dialog.
		if(start==false)
		{
			start=true;

			spinner.startxz=true;
		}
		if(centerRect.contains(x, y))
		{
			if(start==false)
			{
				start=true;
				spinner.startxz=true;
			}
		}
		if(exit.contains(x, y))
		{
			dialog.dismiss();

		}
		return super.onTouchEvent(event);
	}
}
