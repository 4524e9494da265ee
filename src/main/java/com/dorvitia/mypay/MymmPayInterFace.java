/*
 * Contract that the billing classes report back to: MiGuSdkPay.pay keeps an implementation and
 * later calls payResultSuccess, payResultFalse or payResultCancel on it. init receives the config,
 * the second provider and the billing provider together.
 */
package com.dorvitia.mypay;

import android.content.Context;

public interface MymmPayInterFace {
	int QDRMB10 = 1;
	int QDRMB20 = 2;
	int QDRMB30 = 3;
	int JDRMB10 = 4;
	int JDRMB20 = 5;
	int JDRMB30 = 6;
	int LIRMB10 = 7;
	/**
	 * LOAD shares the value 7 with LIRMB10, so code cannot tell the two apart by value.
	 */
	int LOAD = 7;
	int SUPERPAY = 8;
	/**
	 * LIRMB20 and SUPERPAY are both 8.
	 */
	int LIRMB20 = 8;
	int LIRMB30 = 9;
	int Exit = 10;
	int FREE1 = 11;
	int FREE2 = 12;

	void init(Context context,
			  PayConfigMethodInterface payConfigMethod, OtherSDKPayInterface otherSDKPay, MiGuSdkPayInterface miGuSdkPay);

	void windowPay(PaySuccessInterface paySuccessInterface, String price_name,
				   int popType);

	void windowPay(String price_name, int popType);

	void xingyunchoujiang();

	void toastShow(String content);

	void payAll(PaySuccessInterface paySuccessInterface, Object obj,
				float addscore);

	void payAll(PaySuccessInterface paySuccessInterface, Object obj);

	void freePay(int n, int count);

	void exitGame();

	void onResume();

	void onPause();

	void onDestroy();

	void payResultSuccess();

	void payResultFalse();

	void payResultCancel();

	void winLoading();

	void winSingDate();

	String getisStartFailecl();

	String getUmNum();

	void winZhuanPan();

}
