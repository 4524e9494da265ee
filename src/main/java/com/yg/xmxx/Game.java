/*
 * Creates the Setting store, then initialises MymmPay with the game's PayConfig and both SDK
 * singletons. Only after that does it ask PayConfig for the start offer, which goes through the
 * initialised pay layer. Lifecycle calls are passed on to MymmPay.
 */
package com.yg.xmxx;

import android.app.Activity;
import android.os.Bundle;

import com.dorvitia.tool.MiGuSdkPay;
import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.OtherSDKPay;
import com.yg.xmxx.payconfig.PayConfig;

/**
 * The game's activity, started after the splash screens; it sets up the pay layer.
 */
public class Game extends Activity {
	public static Setting setting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setting = new Setting(this);
		MymmPay.getInstance().init(this, PayConfig.getInstance(), OtherSDKPay.getInstance(), MiGuSdkPay.getInstance());
		PayConfig.getInstance().startGameWinPay();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MymmPay.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MymmPay.getInstance().onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MymmPay.getInstance().onDestroy();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so whether the activity closes is left to the game's exitGame.
		MymmPay.getInstance().exitGame();
	}
}
