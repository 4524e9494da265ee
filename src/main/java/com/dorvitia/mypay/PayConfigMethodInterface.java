package com.dorvitia.mypay;

/**
 * The game's pay settings and the handlers of its rewards, handed to MymmPay.init.
 */
public interface PayConfigMethodInterface {
	int[] getZP();
	float[] getlimitMoney();
	void winPayExitPay();
	void zhuanPanFreePay(int i);
	void enterGameWinPay();
	void startGameWinPay();
	void doPaySuccess(int i);
	void doPayFalse(int i);
	void doPayCancel(int i);
	void freeResult(boolean isSuccess, int code, int num);
	void exitGame();
	void signResult(int date);
	void xycj(int i);
	void winExitGame();
}
