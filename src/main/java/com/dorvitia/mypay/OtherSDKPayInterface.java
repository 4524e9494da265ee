/*
 * Lifecycle and payment hooks for a second payment provider, with payments chosen by an int code.
 */
package com.dorvitia.mypay;

import android.content.Context;

public interface OtherSDKPayInterface {
	void init(Context context);
	void initAndUad(Context context);
	void pay(int i, MymmPayInterFace payInterface);
	void toastShow(String content);
	void onResume();
	void onPause();
	void onDestroy();
	void exitGame();
	void applicationInit(Context context);
}
