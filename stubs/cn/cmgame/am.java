package cn.cmgame;

import android.app.Activity;

/**
 * Stand-in for the billing SDK's hook class: the hooks the app calls around billing; they have
 * nothing to do here.
 */
public class am {
	public static void bm(Activity activity) {
	}

	public static void dd(int resultCode, String billingIndex) {
	}

	public static void bb() {
	}
}
