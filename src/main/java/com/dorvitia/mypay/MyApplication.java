/*
 * At process start, hands the Application to the OtherSDKPay singleton's applicationInit hook.
 */
package com.dorvitia.mypay;

import android.app.Application;

import com.dorvitia.tool.OtherSDKPay;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		OtherSDKPay.getInstance().applicationInit(this);

	}

}
