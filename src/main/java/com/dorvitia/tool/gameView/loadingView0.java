/*
 * A splash view. For two seconds it draws load0 full-screen with load1 centred. After that it
 * draws loadbg with a three-character loading label and cycling dots. The three characters take
 * turns bobbing up and down. After seven seconds it sets HttpUtil.hasTakeNum, starts actClass once
 * and finishes the hosting Activity. The context must be an Activity, because it is cast for the
 * display size and for finish.
 */
package com.dorvitia.tool.gameView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.dorvitia.tool.HttpUtil;
import com.dorvitia.tool.ImageUtil;

public class loadingView0 extends View 
{
int width,height;
Bitmap load0,load1,loadbg;
long start;
float add,addy1,addy2,addy3,addnum,adf;
float x1,x2,x3,x4,y1,y2,y3,y4;
Class actClass;
Context context;
public loadingView0(Context context,Class ac) {
	super(context);
	this.actClass=ac;
	this.context=context;
	start=System.currentTimeMillis();
	// The cast throws ClassCastException if the context is not an Activity.
	width=((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
	height=((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
	
	load0=ImageUtil.getImageFromAssetsFile(context, "extendUiImage/load.jpg");
	load1=ImageUtil.getImageFromAssetsFile(context, "extendUiImage/load1.jpg");
	loadbg=ImageUtil.getImageFromAssetsFile(context, "extendUiImage/loadbg.jpg");
	int min;
	if(width<height)
	{
		min=width;
	}else
	{
		min=height;
	}
	float sc=min/480f; 
	// If either image is missing, only a toast is shown, and the positions and step stay zero.
	// onDraw then draws no missing image.
	if(load0==null||load1==null)
	{
		Toast.makeText(context, "检查下有没有extendUiImage文件", Toast.LENGTH_LONG).show();
	}else
	{
	load0=ImageUtil.imgMatix(load0, width, height);
	load1=ImageUtil.imgMatixBili(load1, sc);
	loadbg=ImageUtil.imgMatix(loadbg, width, height);
	
	
	// The vertical step per frame, in integer division. For example, height 1920 gives 12 pixels.
	add=height/150;
	// The character spacing. The first character starts two steps left of centre. For example, min
	// 720 gives a step of 72, so x1 = width/2 - 144.
	int zheng=min/10;
	 x1=width/2-zheng*2;
	 x2=width/2-zheng*1;
	 x3=width/2+zheng*0;
	 x4=width/2+zheng*1;
	
		y1=height/2;
		y2=height/2;
		y3=height/2;
		y4=height/2;
	
	}
}
/**
 * Keeps the next activity from being started more than once, since onDraw keeps running after
 * seven seconds.
 */
boolean go;
int i=0;
/**
 * The dot strings that dian[i] cycles through, with i kept between 0 and 2.
 */
String dian[]={".",". .",". . ."};

@Override
protected void onDraw(Canvas canvas) 
{
	Paint paint=new Paint();

	// The first two seconds are the image phase. After that comes the animated text phase.
	if(System.currentTimeMillis()-start<=2000)
	{
	if(load0!=null&&load1!=null)
	{
	canvas.drawBitmap(load0,0,0, paint);
	canvas.drawBitmap(load1, width/2-load1.getWidth()/2, height/2-load1.getHeight()/2, paint);
	}
	}else
	{
		if(loadbg!=null)
		canvas.drawBitmap(loadbg,0,0, paint);
		paint.setTextSize(50);
		
		canvas.drawText("加", x1, y1+addy1, paint);
		canvas.drawText("载", x2, y2+addy2, paint);
		canvas.drawText("中", x3, y3+addy3, paint);
		canvas.drawText(dian[i], x4, y4, paint);
		
		
		// zhen counts 1 to 60 and wraps. Because it starts at 60, the first frame resets it to 0
		// and then makes it 1.
		if(zhen>=60)
		{
			zhen=0;
		}
		zhen++; 
		// Every ten frames the bob direction flips and the dots move on one step.
		if(zhen%10==0)
		{
			zhengfan=!zhengfan;
			
			i++;
			if(i>2)
			{
				i=0;
			}
		}
		if(zhengfan)
		{
			adf=-1;
		}else
		{
			adf=1;
		}
		// addnum goes up and down by add each frame. Frames 1 to 9 move it -9*add, frames 10 to 19
		// move it +10*add, and so on, so it stays within about ten steps of zero.
		addnum+=add*adf;
		// Each character's offset changes only during its third of the 60-frame cycle. The others
		// keep their last offset, so one character moves at a time.
		if(zhen<=20)
		{
			addy1=addnum;
		}else if(zhen<=40)
		{
			addy2=addnum;
		}else if(zhen<=60)
		{
			addy3=addnum;
		}
		
		if(System.currentTimeMillis()-start>7000)
		{
			HttpUtil.getInstance().hasTakeNum=true;
			if(!go)
			{
				go=true;
				
				// Posting the launch to a Handler runs it after this draw returns, so the activity
				// is not started from inside onDraw.
				new Handler().postDelayed(new Runnable() 
				{
					
					@Override
					public void run()
					{
						
						Intent intent=new Intent(context,actClass);
						context.startActivity(intent);
						((Activity)loadingView0.this.context).finish();
						
					}
				}, 0);
				
			}
		}
	}
	
	// Redrawing from inside onDraw drives both the timing checks and the animation.
	invalidate();
	super.onDraw(canvas);
}
int zhen=60;
/**
 * True first, so adf starts at -1 and the first character moves up first.
 */
boolean zhengfan=true; 


}
