package com.dorvitia.tool;

import com.dorvitia.mypay.PaySuccessInterface;

/**
 * Result of the offer on the exit screen: a purchase keeps the player in the game, anything else
 * exits.
 */
public class ExitPayResult implements PaySuccessInterface {
	public static ExitPayResult instance;

	public static ExitPayResult getInstance() {
		if (instance == null) {
			instance = new ExitPayResult();
		}
		return instance;
	}

	@Override
	public void paySuccess(int payId) {
		MymmPay.getInstance().payConfigMethod.doPaySuccess(payId);
		MymmPay.getInstance().payConfigMethod.winPayExitPay();
	}

	@Override
	public void payFalse(int payId) {
		MymmPay.getInstance().payConfigMethod.winExitGame();
	}

	@Override
	public void payCancel(int payId) {
		MymmPay.getInstance().payConfigMethod.winExitGame();
	}
}
