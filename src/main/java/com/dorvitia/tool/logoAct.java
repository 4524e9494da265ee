/*
 * Acts as a splash screen that picks the app's start path from a number fetched through HttpUtil.
 * onCreate reads gameType from the XmlTran config, then a worker thread waits in initUm for the
 * answer, parses it into sdkKind, Um_Number and possibly a new gameType, and stores them in the
 * static sdkkind and in MymmPay. Kind "0" loads the megjb native library and opens
 * GameOpenActivity after one second; any other kind opens logoActJkzg almost at once. Both
 * launches are posted to the main looper and finish this activity.
 */
package com.dorvitia.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cn.cmgame.billing.api.GameOpenActivity;

import com.dorvitia.mypay.XmlTran;

public class logoAct extends Activity{
	float loadNum;
	Bitmap loading;
	Bitmap load1;
	Bitmap load2;
	Bitmap loadcar;
	int width,height,bw,bh;
	String act="";
	Class actClass;
	long delaytime=0;
	String Um_Number;
	public static int sdkkind=0;
	/**
	 * Static so logoActJkzg can read it; set from config in onCreate and possibly replaced by the
	 * fifth digit of the fetched number.
	 */
	public static String gameType="0";
	String sdkKind="0";

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		width=getWindowManager().getDefaultDisplay().getWidth();
		height=getWindowManager().getDefaultDisplay().getHeight();
		XmlTran.getInstance().init(this);
		gameType=XmlTran.getInstance().getString("gameType");
		// Must run before the sdkKind test below, because initUm is what sets sdkKind. It waits
		// until HttpUtil has an answer, so it runs, with the hand-off, on its own thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				initUm();
				// sdkKind is either its default "0" or a single leading digit taken in initUm, so
				// this parse gets a digit.
				sdkkind=Integer.valueOf(sdkKind);
				MymmPay.getInstance().Um_Number=Um_Number;
				System.out.println("sdkkind-----------"+sdkKind);
				if(sdkKind.equals("0")){
					System.loadLibrary("megjb");

					// Posted to the main looper so the activity switch runs on the UI thread, not
					// on this worker thread.
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(logoAct.this, GameOpenActivity.class);
							logoAct.this.startActivity(intent);
							logoAct.this.finish();
						}
					}, 1000);

				}else{
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(logoAct.this, logoActJkzg.class);
							logoAct.this.startActivity(intent);
							logoAct.this.finish();
						}
					}, 1);
				}
			}
		}).start();
		
	}
	public void initUm(){
		HttpUtil.getInstance().init(this);
		
		// load UmNum
		while (HttpUtil.getInstance().returnNum
				.equals("-1")) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		Um_Number = HttpUtil.getInstance().returnNum;
		if (HttpUtil.getInstance().returnNum
				.equals("-2")) {// return fail, use default value

			Um_Number = "0";
		}else if(HttpUtil.getInstance().returnNum.equals("error")){
			Um_Number = "1";
		}
		
		Um_Number = Um_Number.replace(" ", "");
		
     // Text after "&" chooses which side of "##" survives: "1" keeps the part after it and "0" the
     // part before, so "3##45&1" becomes "45".
     int unn=   Um_Number.indexOf("&");
     if(unn!=-1){
	String zxSdkKind=   Um_Number.substring(unn+1,Um_Number.length());
     Um_Number=Um_Number.substring(0,unn);
     if(zxSdkKind.equals("1")){
     int um=Um_Number.indexOf("##");
     if(um!=-1){
    	 Um_Number=Um_Number.substring(um+"##".length(),Um_Number.length());
     }
     }else  if(zxSdkKind.equals("0")){
    	 int um=Um_Number.indexOf("##");
         if(um!=-1){
        	 Um_Number=Um_Number.substring(0,um);
         }
     }
     }
     
		int um=Um_Number.indexOf("##");
	     if(um!=-1){
	    	 Um_Number=Um_Number.substring(0,um);
	     }
	     
	     if(Um_Number.length()>5){
	    	 int index=Um_Number.indexOf("SX");
	    	
	    	 if(index!=-1){
	    		
	    		 Um_Number=Um_Number.substring(0,index);
	    	
	    	 }
	     }
		     // Only the run of leading digits counts: the first digit becomes sdkKind and the
		     // second Um_Number, and with five or more the fifth becomes gameType, so "12301"
		     // gives sdkKind "1", Um_Number "2", gameType "0". With fewer than two digits sdkKind
		     // stays "0" and Um_Number is kept as is.
		     int umlen=getUmNumeLen(Um_Number);
		     System.out.println("---------------umlen------"+umlen);
		     if(umlen==2){
		    	 sdkKind=Um_Number.substring(0,1) ;
		    	 Um_Number=Um_Number.substring(1,2);
		    	 
		     }else if(umlen==3){
		    	 sdkKind=Um_Number.substring(0,1) ;
		    	 Um_Number=Um_Number.substring(1,2);
		     }else if(umlen==4){
		    	 sdkKind=Um_Number.substring(0,1) ;
		    	 Um_Number=Um_Number.substring(1,2);	 
		     }else if(umlen>=5){
		    	 sdkKind=Um_Number.substring(0,1) ;
		    	 
		    	 gameType=Um_Number.substring(4,5);
		    	 Um_Number=Um_Number.substring(1,2);
		     }
		     
		     if(Um_Number.equals("-2")){
				 Um_Number = "0";
				 sdkKind = "0";
			 }
	}
	
	/**
	 * Counts leading decimal digits: "12a" gives 2 and "123" gives 3, but an empty string gives 1
	 * because n is incremented after the empty loop.
	 */
	public int getUmNumeLen(String umn){
		int n=0;
		String [] numa={"0","1","2","3","4","5","6","7","8","9"};
		for(int i=0;i<umn.length();i++){
			String tmp= umn.substring(i,i+1);
			boolean isCheck=false;
			n=i;
			for(int j=0;j<numa.length;j++){
				if(tmp.equals(numa[j])){
					isCheck=true;
					break;
				}
			}
			if(isCheck==false){
				return n;
			}
		}
		n=n+1;
		return n;
	}

	class loadingView extends View{
		long staTime;
		public loadingView(Context context) {
			super(context);
			loadNum=1;
			staTime=System.currentTimeMillis();
		}
		@Override
		protected void onDraw(Canvas canvas) {
			// Advances at most once per 31 ms or so: loadNum grows by 0.6 and is held at 98, so
			// filling from 1 takes about 162 steps, roughly five seconds, before it waits for
			// HttpUtil's answer.
			if(System.currentTimeMillis()-staTime>30){
				staTime=System.currentTimeMillis();
				if(loadNum>=98){
	
					if(HttpUtil.getInstance().returnNum!="-1"&&loadNum!=100){
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
						Intent intent = new Intent(logoAct.this, actClass);
							logoAct.this.startActivity(intent);
							logoAct.this.finish();
						}
					}, 0);
					// Setting 100 keeps the branch above from posting the launch a second time.
					loadNum=100;
					}
				}else{
					if(loadNum<100){
						loadNum+=0.6;
					
					}
					System.out.println("-------"+loadNum);
					if(loadNum>98){
						loadNum=98;
					}
				}
			}
			Paint paint=new Paint();
			canvas.drawBitmap(loading,0, 0, paint);
			canvas.drawBitmap(load1,width/2-load2.getWidth()/2, height/2-load2.getHeight()/2, paint);
			// Crops load2 to loadNum percent of its width to show the filled part; the car bitmap
			// moves along the same fraction of the bar.
			Bitmap bitmap=Bitmap.createBitmap(load2, 0, 0, (int)(load2.getWidth()*loadNum/100), load2.getHeight());
			canvas.drawBitmap(bitmap,width/2-load2.getWidth()/2, height/2-load2.getHeight()/2, paint);
			canvas.drawBitmap(loadcar,width/2-load2.getWidth()/2+(load2.getWidth()-loadcar.getWidth())*loadNum/100, height/2-load2.getHeight()*1/2-loadcar.getHeight(), paint);
			invalidate();
			super.onDraw(canvas);
		}
	}
	
	
}
