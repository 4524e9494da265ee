package com.dorvitia.tool;

import android.app.Dialog;
import android.content.Context;

import com.dorvitia.tool.gameView.freePayWidowView1;
import com.dorvitia.tool.gameView.freePayWidowView2;

/**
 * Full-screen free gift window: payBitIndex picks the view and its image, coinNum is the gift.
 */
public class DialogFreePay extends Dialog {
	public static int payBitIndex;
	public static int coinNum;

	public DialogFreePay(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		if (payBitIndex == 1) {
			setContentView(new freePayWidowView1(context, this));
		} else {
			setContentView(new freePayWidowView2(context, this));
		}
	}
}
