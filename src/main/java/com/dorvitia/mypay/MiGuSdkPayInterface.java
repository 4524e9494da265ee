/*
 * Contract for a billing provider: set up with a context, start a payment from a pay code, and
 * relay its outcome.
 */
package com.dorvitia.mypay;

import android.content.Context;

public interface MiGuSdkPayInterface {
	void init(Context context);
	String getIpSring();
	void pay(String mPaycode,MymmPayInterFace payInterface);
	String getBillingIndexStr(String str);
	void payResultSuccess();
	void payResultFalse();
	void payResultCancel();
	void exitGame();
}
