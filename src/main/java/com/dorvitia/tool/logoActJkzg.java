/*
 * Routes start-up to the game screen named under LAUNCHER_ACTIVITY in this activity's manifest
 * meta-data. It builds a game-specific loading view by reflection, using the gameId from XmlTran
 * to pick a class named loadingView plus that id in the gameView package, and passes it this
 * activity and the target class. When logoAct.gameType is "1" that view becomes the content;
 * otherwise the target activity is started at once and this one finishes.
 */
package com.dorvitia.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.dorvitia.mypay.XmlTran;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class logoActJkzg extends Activity{
	float loadNum;
	Bitmap loading;
	Bitmap load1;
	Bitmap load2;
	Bitmap loadcar;
	int width,height,bw,bh;
	String act="";
	Class actClass;
	long delaytime=0;
	public static int sdkkind=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		width=getWindowManager().getDefaultDisplay().getWidth();
		height=getWindowManager().getDefaultDisplay().getHeight();
		XmlTran.getInstance().init(this);
		ActivityInfo mInfo = null;

		try {
			mInfo = getPackageManager().getActivityInfo(this.getComponentName(),PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		String msg = mInfo.metaData.getString("LAUNCHER_ACTIVITY");
		try {
			actClass = Class.forName(msg);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		View lv = null;
				
		String gameid = XmlTran.getInstance().getString("gameId");
		
		try {
			// The class must have a public constructor taking a Context and a Class; any
			// reflection failure is only printed and leaves lv null.
			Class c = Class.forName("com.dorvitia.tool.gameView.loadingView"+gameid);
			Class[] paramTypes={Context.class,Class.class};
			Object[] params={this,actClass};
			Constructor<?> con=c.getConstructor(paramTypes);
			lv = (View) con.newInstance(params);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} 
		catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Reads the static set by logoAct, so without logoAct having run in this process the
		// default "0" applies and the loading view is skipped.
		if(logoAct.gameType.equals("1")){
			setContentView(lv);
		}else{
		Intent intent = new Intent(logoActJkzg.this, actClass);
		logoActJkzg.this.startActivity(intent);
		logoActJkzg.this.finish();
		}
		
	}
}
