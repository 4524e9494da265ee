/*
 * Another prize-wheel dialog view, with images scaled by the shorter side over 400 and then by two
 * thirds. The constructor draws a random pay code from WinPayResult.LiBao. Tapping the disc starts
 * the spin once. When the spinner reaches state 2, onDraw slides the wheel left until spinner.yx
 * reaches a sixth of the width. It then switches to state 3 and maps spinner.zx to a
 * zhuanPanFreePay index. In state 3 a result panel and a button are drawn, and tapping the button
 * calls freePay and dismisses the dialog.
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
import com.dorvitia.tool.WinPayResult;
import com.dorvitia.tool.YaoBai;

public class ZPpayWidowView5 extends View 
{
	public int item=12;
	Bitmap close,payBG,back,resultPanel;
	Bitmap wheelBackground,title;
	Bitmap disc,button;
	public int width;
	public int height;
	public int payBitIndex;
	Window dialogWindow;
	float scale;
	boolean start=false;
	int min;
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
	int payId;
	public ZPpayWidowView5(Context context,Dialog dia) {
		super(context);
		dialog=dia;
		width= (int) MymmPay.getInstance().screenWidth;
		height= (int) MymmPay.getInstance().screenHeight;		
		if(width<height)
		{
			min=width;
		}else
		{
			min=height;
		}
		// Images use scale*2/3, which works out to min/600. For example, min 720 gives 1.8 * 2/3 =
		// 1.2.
		scale=min/400f;
		title=ImageUtil.getImageFromAssetsFile(context, "extendsImage/login.png");
		wheelBackground=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg.png");
		disc=ImageUtil.getImageFromAssetsFile(context, "extendsImage/zz.png");
		resultPanel=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg001.png");
		button=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg002.png");
		close=ImageUtil.getImageFromAssetsFile(context, "extendsImage/dialog_close.png");


		close=ImageUtil.imgMatixBili(close, scale*2/3);
		wheelBackground=ImageUtil.imgMatixBili(wheelBackground, scale*2/3);
		title=ImageUtil.imgMatixBili(title, scale*2/3);
		disc=ImageUtil.imgMatixBili(disc, scale*2/3);
		resultPanel=ImageUtil.imgMatixBili(resultPanel, scale*2/3);
		button=ImageUtil.imgMatixBili(button, scale*2/3);

		// A hit area the size of the close image, in the top-right corner.
		exit=new RectF(width-close.getWidth(), 0, width, close.getHeight());
		// Centred at two thirds of the width and a third of resultPanel's height below the middle. It must
		// match where onDraw draws button, because taps are tested against it.
		buttonRect=new RectF(width*2/3-button.getWidth()/2, (height/2+resultPanel.getHeight()/3-button.getHeight()/2), width*2/3+button.getWidth()/2, (height/2+resultPanel.getHeight()/3+button.getHeight()/2));

		// The disc's width is used for both axes, so the tap area is a square centred on the
		// screen.
		centerRect=new RectF(width/2-disc.getWidth()/2, (height/2-disc.getWidth()/2), width/2+disc.getWidth()/2, (height/2-disc.getWidth()/2)+disc.getWidth());

		spinner=new YaoBai(3600, zpValues);

		// The random index from LiBaoGL picks an entry of LiBao. That entry must parse as an
		// integer, or Integer.valueOf throws NumberFormatException.
		paycode=WinPayResult.LiBao[MymmPay.getInstance().getRandomNum(WinPayResult.LiBaoGL)];
		payId=Integer.valueOf(paycode)-1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint  paint=new Paint();
		// 20 pixels at a shorter side of 480, scaled in integer math. For example, min 720 gives
		// 20*720/480 = 30.
		paint.setTextSize(20*min/480);
		
		


		if(spinner.state==3)
		{
				// The panel is centred at two thirds of the width, to the right of the slid wheel,
				// and vertically centred.
				canvas.drawBitmap(resultPanel, width*2/3-resultPanel.getWidth()/2 , height/2-resultPanel.getHeight()/2  , paint);
				canvas.drawBitmap(button, buttonRect.left, buttonRect.top, paint);
		}else if(spinner.state==2)
		{
			// slide the wheel to the left before showing the result
			if(spinner.yx<width/6)
			{
				// The slide is 3 pixels per frame. For example, width 1080 gives a target of 180,
				// so about 60 frames.
				spinner.yx+=3;
				
			}else
			{	
				// State 3 is set before the award is paid. This keeps the state 2 branch from
				// running again, so zhuanPanFreePay runs once per spin.
				spinner.state=3;
				// Only zx values 2, 8, 5 and 11 map to indexes 0 to 3. Any other value reaches
				// state 3 with no award.
				if(spinner.zx==2)
				{
					PayConfig.getInstance().zhuanPanFreePay(0);
				}else
					if(spinner.zx==8)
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
		
				
			}
		}

		canvas.drawBitmap(title, width/2-title.getWidth()/2, (height/2-wheelBackground.getHeight()/2)-title.getHeight(), paint);
		// Only the wheel and disc shift left by spinner.yx. The title stays centred.
		canvas.drawBitmap(wheelBackground, width/2-wheelBackground.getWidth()/2-spinner.yx, height/2-wheelBackground.getHeight()/2, paint);
		spinner.xuanzhuan(disc, canvas, paint, width/2-disc.getWidth()/2-spinner.yx, (height/2-disc.getHeight()/2), disc.getWidth()/2, disc.getHeight()/2);
		paint.setAlpha(65);
		invalidate();

		super.onDraw(canvas);
	}



	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();


		// A disc tap starts the spin only while start is false, so later disc taps do nothing.
		if(centerRect.contains(x, y))
		{
			if(start==false)
			{
				start=true;
				spinner.startxz=true;
			}
		}
		else
			if(spinner.state==3&&buttonRect.contains(x, y))
			{
				MymmPay.getInstance().freePay(1, 50);
				dialog.dismiss();
			}
		return super.onTouchEvent(event);
	}
}
