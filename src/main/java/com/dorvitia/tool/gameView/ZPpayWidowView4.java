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

/**
 * Prize wheel shown in a dialog. Once the wheel stops, the view waits 100 frames, grants the prize
 * for the stop position and closes the dialog.
 */
public class ZPpayWidowView4 extends View 
{
	public int item=12;
	Bitmap  payBG,back,bg1;
	Bitmap loadbg,loadbgtitle;
	Bitmap config,config1;
	public int width;
	public int height;
	public int payBitIndex;
	Window dialogWindow;
	float scale;
	volatile boolean start=false;
	RectF exit,config1Rect;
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
		// Scale is relative to a 500-pixel short side. For example, 1080x1920 gives min 1080 and
		// scale 2.16.
		float scale=min/500f;
		loadbgtitle=ImageUtil.getImageFromAssetsFile(context, "extendsImage/login.png");
		loadbg=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg.png");
		config=ImageUtil.getImageFromAssetsFile(context, "extendsImage/zz.png");
		bg1=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg001.png");
		config1=ImageUtil.getImageFromAssetsFile(context, "extendsImage/bg001.png");

		System.out.println("scalse-----------"+scale);
		loadbg=ImageUtil.imgMatixBili(loadbg, scale);
		loadbgtitle=ImageUtil.imgMatixBili(loadbgtitle, scale);
		config=ImageUtil.imgMatixBili(config, scale);

		bg1=ImageUtil.imgMatixBili(bg1, scale);
		config1=ImageUtil.imgMatixBili(config1, scale);

		exit=new RectF(width, 0, width, 0);
		config1Rect=new RectF(width*2/3-config1.getWidth()/2-width/6, 
				(height*2/3+bg1.getHeight()/3-config1.getHeight()/2+height/8), 
				width*2/3+config1.getWidth()/2-width/6, (height*2/3+bg1.getHeight()/3+config1.getHeight()/2+height/8));

		// Square with the side of config's width, centred on the screen. The width is used for
		// both axes.
		centerRect=new RectF(width/2-config.getWidth()/2, (height/2-config.getWidth()/2), width/2+config.getWidth()/2, (height/2-config.getWidth()/2)+config.getWidth());

		spinner=new YaoBai(3600, zpValues);


		// closes the dialog with a free pay if the wheel was not started within 10 seconds
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// An interrupt is not retried, so it only shortens the wait.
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


		// State 2 is moved to 3 on the next frame, and frames are then counted in state 3. Only
		// stops 1, 7, 5 and 11 map to prizes 0 to 3; other stops grant nothing.
		if(spinner.state==3)
		{
			frameCount++;
			if(frameCount>=100)
			{	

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

		canvas.drawBitmap(config1, config1Rect.left, config1Rect.top, paint);
		canvas.drawBitmap(loadbgtitle, width/2-loadbgtitle.getWidth()/2, (height/2-loadbg.getHeight()/2)-loadbgtitle.getHeight()-spinner.yy, paint);
		canvas.drawBitmap(loadbg, width/2-loadbg.getWidth()/2-spinner.yx, height/2-loadbg.getHeight()/2-spinner.yy, paint);
		spinner.xuanzhuan(config, canvas, paint, width/2-config.getWidth()/2-spinner.yx, (height/2-config.getHeight()/2-spinner.yy), config.getWidth()/2, config.getHeight()/2);
		// Requesting a redraw from inside onDraw keeps the view redrawing every frame, which
		// drives the spin and the frame counter.
		invalidate();

		super.onDraw(canvas);
	}



	int frameCount=0;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();

		// A touch anywhere starts the wheel. Because of the flag, it starts only once.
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
