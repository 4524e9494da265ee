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

public class ZPpayWidowView1 extends View{
	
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
	int[] prizeWeights = PayConfig.zp;
	public int item = 12;
	
	Bitmap loadbgtitle,loadbg,config,config1;
	Bitmap wheelBackground;
	/** 关闭按钮 */
	Bitmap close;
	/** 退出按钮 */
	RectF exit;
	
	RectF  config1Rect;
	
	/** 摇奖区 */
	RectF startArea;
	YaoBai wheel;
	boolean start=false;
	String paycode;
	int payId;
	
	public ZPpayWidowView1(final Context context,Dialog dia) {
		super(context);
		 dialog=dia;
			 width=(int)MymmPay.getInstance().screenWidth;
			 height=(int)MymmPay.getInstance().screenHeight;	 
		   min=width<height?width:height;
		   // Images are scaled by 2*scale/3. For example, a 600 px short side gives scale 1.5 and
		   // a factor of 1.0.
		   scale=min/400f;
		   loadbgtitle=ImageUtil.getImageFromAssetsFile(context,"extendsImage/login.png");
			loadbg=ImageUtil.getImageFromAssetsFile(context,"extendsImage/bg.png");
			config=ImageUtil.getImageFromAssetsFile(context,"extendsImage/zz.png");
			wheelBackground=ImageUtil.getImageFromAssetsFile(context,"extendsImage/bg001.png");
			config1=ImageUtil.getImageFromAssetsFile(context,"extendsImage/bg002.png");
			close=ImageUtil.getImageFromAssetsFile(context,"extendsImage/dialog_close.png");			
			close=ImageUtil.imgMatixBili(close, 2*scale/3);
			loadbg=ImageUtil.imgMatixBili(loadbg, 2*scale/3);
			loadbgtitle=ImageUtil.imgMatixBili(loadbgtitle, 2*scale/3);
			config=ImageUtil.imgMatixBili(config, 2*scale/3);
			wheelBackground=ImageUtil.imgMatixBili(wheelBackground, 2*scale/3);
			config1=ImageUtil.imgMatixBili(config1, 2*scale/3);
		
			exit=new RectF(width-close.getWidth(), 0, width, close.getHeight());
			
			// The pay button is centred at two thirds of the width, one third of the result
			// panel's height below the vertical centre.
			config1Rect=new RectF(width*2/3-config1.getWidth()/2,height/2+wheelBackground.getHeight()/3-config1.getHeight()/2,
			width*2/3+config1.getWidth()/2,height/2+wheelBackground.getHeight()/3+config1.getHeight()/2);
			
			// A square, sized by the wheel image's width on both axes and centred on the screen.
			startArea=new RectF(width/2-config.getWidth()/2,height/2-config.getWidth()/2,
			width/2+config.getWidth()/2,height/2+config.getWidth()/2);
			
			wheel=new YaoBai(3600, prizeWeights);
			
			
			
			
			// The gift code is picked by index from LiBao using the LiBaoGL table. payId is
			// zero-based, so "5" gives 4.
			paycode = WinPayResult.LiBao[MymmPay.getInstance().getRandomNum(WinPayResult.LiBaoGL)];
			 payId=Integer.valueOf(paycode)-1;
	
	}
	
		
	
    @Override
	protected void onDraw(Canvas canvas) {
    	    Paint paint=new Paint();
    	    paint.setTextSize(min*20/480);
    	    if(wheel.state==3){
    	    	canvas.drawBitmap(wheelBackground,width*2/3-wheelBackground.getWidth()/2,height/2-wheelBackground.getHeight()/2, paint);
    			canvas.drawBitmap(config1,config1Rect.left,config1Rect.top, paint);
    		}else if(wheel.state==2){
    			
    			// In state 2 the panel slides left 3 px per frame until it reaches width/6, then
    			// switches to state 3.
    			if(wheel.yx<width/6){
    				wheel.yx+=3;
    			}else{
    				wheel.state=3;
				    // State becomes 3 in this same branch, so at most one free-pay call happens
				    // per spin. Only zx values 2, 8, 5 and 11 give one, as indices 0 to 3.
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
    	    canvas.drawBitmap(loadbgtitle,width/2-loadbgtitle.getWidth()/2,height/2-loadbg.getHeight()/2-loadbgtitle.getHeight(), paint);
    	    canvas.drawBitmap(loadbg,width/2-loadbg.getWidth()/2-wheel.yx,height/2-loadbg.getHeight()/2, paint);
    	   wheel.xuanzhuan(config, canvas, paint, width/2-config.getWidth()/2-wheel.yx,height/2-config.getHeight()/2, config.getWidth()/2,config.getHeight()/2);
    	    paint.setAlpha(65);
    	    // The price index is offset by addPayCode, so payId must be at least that value.
    	    canvas.drawText(((int)WinPayResult.Tmone[payId-WinPayResult.addPayCode])+"元", min*35/480, height-min*15/480, paint);
		// Redraws continuously so the spin and slide keep animating.
		invalidate();
		super.onDraw(canvas);
	}
    
    

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x=event.getX();
		float y=event.getY();
		// A tap inside the wheel wins over the pay button. The start flag lets it trigger only one
		// spin.
		if(startArea.contains(x, y)){
			if(!start){
				start=true;
				wheel.startxz=true;
			}
		}else if(wheel.state==3){
			if(config1Rect.contains(x, y)){
				MymmPay.getInstance().payAll(WinPayResult.getInstance(), paycode);
				dialog.dismiss();
			}
		}
		// Close is checked on every tap, whatever the state.
		if(exit.contains(x, y)){
			dialog.dismiss();
		}
		return super.onTouchEvent(event);
	}
}
