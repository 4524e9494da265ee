package com.dorvitia.tool;

import com.dorvitia.mypay.PaySuccessInterface;

/**
 * The game's price table, and the results of its pay windows handed on to the game's PayConfig.
 * A paycode is a numeric string; its payId, Integer.valueOf(paycode)-1, indexes Tmone and coin
 * (less addPayCode).
 */
public class WinPayResult implements PaySuccessInterface {
	public static WinPayResult instance;
	public static String coinName = "钻石";
	public static int addPayCode = 0;
	// 价格（元）
	public static float[] Tmone = { 10, 20, 30, 6, 15, 29 };
	// 礼包计费点及其概率（百分比）
	public static String[] LiBao = { "04", "05", "06" };
	public static int[] LiBaoGL = { 50, 30, 20 };
	// 每个计费点的钻石数
	public int[] coin = { 100, 220, 350, 60, 160, 320 };
	public String rmb10 = "01";
	public String rmb20 = "02";
	public String rmb30 = "03";

	public static WinPayResult getInstance() {
		if (instance == null) {
			instance = new WinPayResult();
		}
		return instance;
	}

	@Override
	public void paySuccess(int payId) {
		MymmPay.getInstance().payConfigMethod.doPaySuccess(payId);
	}

	@Override
	public void payFalse(int payId) {
		MymmPay.getInstance().payConfigMethod.doPayFalse(payId);
	}

	@Override
	public void payCancel(int payId) {
		MymmPay.getInstance().payConfigMethod.doPayCancel(payId);
	}

	public void freeResult(boolean isSuccess, int code, int num) {
		MymmPay.getInstance().payConfigMethod.freeResult(isSuccess, code, num);
	}

	public void exitGame() {
		MymmPay.getInstance().payConfigMethod.winExitGame();
	}
}
