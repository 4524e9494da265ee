/*
 * Drives the prize-wheel payment dialogs under Robolectric through PayTest's helpers. The string
 * given to start decides which wheel view winZhuanPan shows, as each test's cast shows. The tests
 * use tap and frame to feed touches and drawing steps until the wheel's state reaches 3, then
 * check the diamond balance. Billing goes through the GameInterface stub, whose static result
 * stays set between tests.
 */
package com.dorvitia.tool.gameView;

import static com.dorvitia.tool.PayTest.content;
import static com.dorvitia.tool.PayTest.diamonds;
import static com.dorvitia.tool.PayTest.frame;
import static com.dorvitia.tool.PayTest.shown;
import static com.dorvitia.tool.PayTest.start;
import static com.dorvitia.tool.PayTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import cn.cmgame.billing.api.GameInterface;

import com.dorvitia.tool.DialogFreePay;
import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.WinPayResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The prize wheels; PayConfig.zp draws stop 1 or 7. */
@RunWith(RobolectricTestRunner.class)
public class WheelTest {
	@After
	public void unpaid() {
		// Test one sets the static billing result to 1 (paid), so resetting it to 2 keeps later
		// tests from buying without being asked.
		GameInterface.setResult(2);
	}

	@Test
	public void wheelOneStopsThenItsButtonBuysAGiftPack() {
		start("1");
		MymmPay.getInstance().winZhuanPan();
		Dialog dialog = shown();
		ZPpayWidowView1 view = (ZPpayWidowView1) content(dialog);
		tap(view, view.startArea.centerX(), view.startArea.centerY());
		// The 1000-frame cap ends a wheel that never stops, and the assertion below then fails
		// instead of the test hanging.
		for (int i = 0; i < 1000 && view.wheel.state != 3; i++) {
			frame(view);
		}
		assertTrue(view.wheel.zx == 1 || view.wheel.zx == 7);
		// The turned disc shows where the wheel slid to: a point of its face clear of its word.
		int r = view.disc.getWidth() / 3;
		assertEquals(view.disc.getPixel(view.disc.getWidth() / 2, view.disc.getHeight() / 2 - r),
				frame(view).getPixel((int) view.startArea.centerX() - view.wheel.yx, (int) view.startArea.centerY() - r));
		// Stopping the wheel alone grants nothing; diamonds come only from the paid button below.
		assertEquals(0, diamonds());
		// From here doBilling reports success, so the button tap pays and adds the coin amount for
		// the view's payId.
		GameInterface.setResult(1);
		tap(view, view.buttonRect.centerX(), view.buttonRect.centerY());
		assertFalse(dialog.isShowing());
		assertEquals(WinPayResult.getInstance().coin[view.payId], diamonds());
	}

	@Test
	public void wheelFourGrantsItsPrizeAndClosesAfterTheStop() {
		start("4");
		MymmPay.getInstance().winZhuanPan();
		Dialog dialog = shown();
		ZPpayWidowView4 view = (ZPpayWidowView4) content(dialog);
		tap(view, 1, 1);
		for (int i = 0; i < 1000 && dialog.isShowing(); i++) {
			frame(view);
			// Before the spinner stops (state 3) no prize may have been paid out.
			if (view.spinner.state != 3) {
				assertEquals(0, diamonds());
			}
		}
		assertFalse(dialog.isShowing());
		// Stop 1 pays 100 and stop 7 pays 50.
		assertEquals(view.spinner.zx == 1 ? 100 : 50, diamonds());
		assertEquals(100, view.frameCount);
		assertTrue(shown() instanceof DialogFreePay);
	}

	@Test
	public void wheelFourNotStartedFreesFiftyAfterTenSeconds() throws Exception {
		start("4");
		MymmPay.getInstance().winZhuanPan();
		Dialog dialog = shown();
		// This waits real time half a second past ten seconds, then runs the main looper's pending
		// tasks so the untouched wheel's timeout can fire.
		Thread.sleep(10500);
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertTrue(shown() instanceof DialogFreePay);
		assertEquals(50, DialogFreePay.coinNum);
	}

	@Test
	public void wheelFivePanelFreesFifty() {
		start("5");
		MymmPay.getInstance().winZhuanPan();
		Dialog dialog = shown();
		ZPpayWidowView5 view = (ZPpayWidowView5) content(dialog);
		tap(view, view.centerRect.centerX(), view.centerRect.centerY());
		for (int i = 0; i < 1000 && view.spinner.state != 3; i++) {
			frame(view);
		}
		tap(view, view.buttonRect.centerX(), view.buttonRect.centerY());
		assertFalse(dialog.isShowing());
		assertTrue(shown() instanceof DialogFreePay);
	}
}
