package com.dorvitia.payconfig;

import com.dorvitia.mypay.PayConfigMethodInterface;

/**
 * The library's side of the game's pay settings: the prize wheel's weights and its rewards.
 */
public class PayConfig {
	public static PayConfig instance;
	public static int[] zp;
	PayConfigMethodInterface payConfigMethod;

	public static PayConfig getInstance() {
		if (instance == null) {
			instance = new PayConfig();
		}
		return instance;
	}

	public void init(PayConfigMethodInterface payConfigMethod) {
		this.payConfigMethod = payConfigMethod;
		zp = payConfigMethod.getZP();
	}

	public void zhuanPanFreePay(int i) {
		payConfigMethod.zhuanPanFreePay(i);
	}
}
