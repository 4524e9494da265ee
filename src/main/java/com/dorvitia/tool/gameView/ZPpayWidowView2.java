/*
 * Shows a full-screen prize wheel in a dialog and converts its result into a pay request. The
 * constructor scales the asset bitmaps to the shorter screen side, sets the close, button and spin
 * rectangles, and draws one random pay code. The YaoBai object carries the spin state between
 * onDraw, which redraws endlessly via invalidate, and onTouchEvent: state 2 slides the wheel aside
 * and grants a free pay for certain results, state 3 shows the result panel whose button sends the
 * pay code. The close icon dismisses the dialog at any time.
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

public class ZPpayWidowView2 extends View{
	
	public View payWidowView;
	public int payBitIndex;
	Dialog xinshouYindao;
	public int width,height;
	private int gameState; 
	private Bitmap [] yindao;
	Dialog dialog;
	Window dialogWindow;
	
	boolean mymmpa;
	 static Bitmap hand,handImageOne,handImageTwo;
	 Bitmap payBG,back;
	 int type;
	int coinNum;
	int min;
	float scale;
	
	PaySuccessInterface psi;//支付成功后回调接口
	/**
	 * Passed to the YaoBai wheel as its prize weights when the view is built.
	 */
	int[] prizeWeights = PayConfig.zp;
	public int item = 12;
	
	Bitmap title,wheelBackground,disc,button;
	Bitmap resultPanel;
	/** 关闭按钮 */
	Bitmap close;
	/** 退出按钮 */
	RectF exit;
	
	RectF  buttonRect;
	
	/** 摇奖区 */
	RectF startArea;
	YaoBai wheel;
	/**
	 * Set by the first touch on the disc; afterwards touches there are ignored.
	 */
	boolean start=false;
	String paycode;
	int payId;
	
	public ZPpayWidowView2(final Context context,Dialog dia) {
		super(context);
		 dialog=dia;
			 width=(int)MymmPay.getInstance().screenWidth;
			 height=(int)MymmPay.getInstance().screenHeight;	 
		   min=width<height?width:height;
		   // Divides by 400, so a 400-pixel short side gives 1, and every bitmap is shrunk to two
		   // thirds of that.
		   scale=min/400f;
		   title=ImageUtil.getImageFromAssetsFile(context,"extendsImage/login.png");
			wheelBackground=ImageUtil.getImageFromAssetsFile(context,"extendsImage/bg.png");
			disc=ImageUtil.getImageFromAssetsFile(context,"extendsImage/zz.png");
			resultPanel=ImageUtil.getImageFromAssetsFile(context,"extendsImage/bg001.png");
			button=ImageUtil.getImageFromAssetsFile(context,"extendsImage/bg002.png");
			close=ImageUtil.getImageFromAssetsFile(context,"extendsImage/dialog_close.png");			
			close=ImageUtil.imgMatixBili(close, 2*scale/3);
			wheelBackground=ImageUtil.imgMatixBili(wheelBackground, 2*scale/3);
			title=ImageUtil.imgMatixBili(title, 2*scale/3);
			disc=ImageUtil.imgMatixBili(disc, 2*scale/3);
			resultPanel=ImageUtil.imgMatixBili(resultPanel, 2*scale/3);
			button=ImageUtil.imgMatixBili(button, 2*scale/3);
		
			exit=new RectF(width-close.getWidth(), 0, width, close.getHeight());
			
			// Button centred at two thirds of the width and a third of the result panel's height
			// below the middle, matching where onDraw places the panel.
			buttonRect=new RectF(width*2/3-button.getWidth()/2,height/2+resultPanel.getHeight()/3-button.getHeight()/2,
			width*2/3+button.getWidth()/2,height/2+resultPanel.getHeight()/3+button.getHeight()/2);
			
			startArea=new RectF(width/2-disc.getWidth()/2,height/2-disc.getWidth()/2,
			width/2+disc.getWidth()/2,height/2+disc.getWidth()/2);
			
			wheel=new YaoBai(3600, prizeWeights);
			
			
			
			
			// The code is chosen once per view from WinPayResult.LiBao; payId is its numeric value
			// less one and later selects the price label.
			paycode = WinPayResult.LiBao[MymmPay.getInstance().getRandomNum(WinPayResult.LiBaoGL)];
			 payId=Integer.valueOf(paycode)-1;
	
	}
	
		
	
    @Override
	protected void onDraw(Canvas canvas) {
    	    Paint paint=new Paint();
    	    paint.setTextSize(min*20/480);
    	    if(wheel.state==3){
    	    	canvas.drawBitmap(resultPanel,width*2/3-resultPanel.getWidth()/2,height/2-resultPanel.getHeight()/2, paint);
    			canvas.drawBitmap(button,buttonRect.left,buttonRect.top, paint);
    		}else if(wheel.state==2){
    			
    			// The offset grows 3 pixels a frame; at width 600 the limit is 100, reached after
    			// 34 frames.
    			if(wheel.yx<width/6){
    				wheel.yx+=3;
    			}else{
    				// Switching to state 3 here means the slide branch is left after one pass, so
    				// at most one of the four free-pay calls runs.
    				wheel.state=3;
				    if(wheel.zx==2){
						PayConfig.getInstance().zhuanPanFreePay(0);
					}else if(wheel.zx==8){
						PayConfig.getInstance().zhuanPanFreePay(1);
					}else if(wheel.zx==5){
						PayConfig.getInstance().zhuanPanFreePay(2);
					}else if(wheel.zx==11){
						PayConfig.getInstance().zhuanPanFreePay(3);
					}
    			}	
    		}
    	    canvas.drawBitmap(close, exit.left, exit.top, paint);
    	    canvas.drawBitmap(title,width/2-title.getWidth()/2,height/2-wheelBackground.getHeight()/2-title.getHeight(), paint);
    	    canvas.drawBitmap(wheelBackground,width/2-wheelBackground.getWidth()/2-wheel.yx,height/2-wheelBackground.getHeight()/2, paint);
    	   wheel.xuanzhuan(disc, canvas, paint, width/2-disc.getWidth()/2-wheel.yx,height/2-disc.getHeight()/2, disc.getWidth()/2,disc.getHeight()/2);
    	    paint.setAlpha(65);
    	    // Price shown faded at the bottom left, looked up by payId minus
    	    // WinPayResult.addPayCode.
    	    canvas.drawText(((int)WinPayResult.Tmone[payId-WinPayResult.addPayCode])+"元", min*35/480, height-min*15/480, paint);
		// Invalidating from onDraw keeps the view redrawing every frame.
		invalidate();
		super.onDraw(canvas);
	}
    
    

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();
		if(startArea.contains(x, y)){
			if(!start){
				start=true;
				wheel.startxz=true;
			}
		}else if(wheel.state==3){
			if(buttonRect.contains(x, y)){
				MymmPay.getInstance().payAll(WinPayResult.getInstance(), paycode);
				dialog.dismiss();
			}
		}
		// Checked after the other branches, so a touch that also hits the button pays first and
		// then dismisses again.
		if(exit.contains(x, y)){
			dialog.dismiss();
		}
		return super.onTouchEvent(event);
	}
}
