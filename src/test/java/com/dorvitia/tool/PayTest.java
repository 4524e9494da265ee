package com.dorvitia.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;

import com.dorvitia.mypay.MymmPayInterFace;
import com.dorvitia.tool.gameView.payWidowView1;
import com.yg.xmxx.Game;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	Game game;

	/** Starts Game as logoAct leaves it: SDK kind 0 and the server's Um number handed on. */
	Game start(String um) {
		MymmPay.instance = null;
		logoAct.sdkkind = 0;
		MymmPay.getInstance().Um_Number = um;
		return game = Robolectric.buildActivity(Game.class).setup().get();
	}

	@After
	public void unpaid() {
		GameInterface.setResult(2);
	}

	static Dialog shown() {
		return ShadowDialog.getLatestDialog();
	}

	static View content(Dialog dialog) {
		return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void tap(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	static void frames(View view, int n) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < n; i++) {
			view.draw(canvas);
		}
	}

	static long diamonds() {
		return Game.setting.getDiamondAmount();
	}

	static String spent() {
		return RecordOpreate.getInstance().getData(RecordOpreate.totalMoey);
	}

	@Test
	public void windowPayGrantsOnlyWhenPaid() {
		start("2");
		MymmPay.getInstance().windowPay(WinPayResult.getInstance().rmb10, MymmPayInterFace.JDRMB10);
		Dialog window = shown();
		View view = content(window);
		assertTrue(view instanceof payWidowView1);
		frames(view, 1);
		tap(view, 160, 235);
		assertEquals(0, diamonds());
		assertTrue(window.isShowing());
		GameInterface.setResult(1);
		tap(view, 160, 235);
		assertEquals(100, diamonds());
		assertEquals("10.0", spent());
		assertFalse(window.isShowing());
		assertTrue(MymmPay.getInstance().tanLibao());
	}
}
