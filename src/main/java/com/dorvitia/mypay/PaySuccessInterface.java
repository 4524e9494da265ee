package com.dorvitia.mypay;

/**
 * Receives the outcome of a pay window; payId is the paycode's index into the price table.
 */
public interface PaySuccessInterface {
	void paySuccess(int payId);
	void payFalse(int payId);
	void payCancel(int payId);
}
