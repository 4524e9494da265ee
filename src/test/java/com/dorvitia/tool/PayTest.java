/*
 * Drives the pay layer as a player would: start builds Game afresh for a chosen Um number, and tap
 * sends a touch to a window's view. Results are read back from the diamonds in Game.setting and
 * the money spent in RecordOpreate. GameInterface.setResult decides how the next billing ends: 1
 * pays, while 2 and 3 do not. unpaid sets it back to 2 after each test. frame draws a view into a
 * W by H bitmap, and windows are drawn once this way before they are tapped.
 */
package com.dorvitia.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;

import com.dorvitia.mypay.MymmPayInterFace;
import com.dorvitia.tool.gameView.ZPpayWidowView5;
import com.dorvitia.tool.gameView.freePayWidowView1;
import com.dorvitia.tool.gameView.freePayWidowView2;
import com.dorvitia.tool.gameView.payWidowView1;
import com.dorvitia.tool.gameView.payWidowView2;
import com.yg.xmxx.Game;
import com.yg.xmxx.payconfig.PayConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	static final int W = 320, H = 470;

	/** Starts Game as logoAct leaves it: SDK kind 0 and the server's Um number handed on. */
	public static Game start(String um) {
		// Clearing both singletons makes Game.onCreate run a full init again. Stored preferences
		// are not cleared, so within one test the diamonds and the money spent carry over from one
		// start to the next.
		MymmPay.instance = null;
		PayConfig.instance = null;
		logoAct.sdkkind = 0;
		// The Um number is set before setup, so the start offer that Game.onCreate asks for
		// already sees it.
		MymmPay.getInstance().Um_Number = um;
		return Robolectric.buildActivity(Game.class).setup().get();
	}

	@After
	public void unpaid() {
		GameInterface.setResult(2);
	}

	public static Dialog shown() {
		return ShadowDialog.getLatestDialog();
	}

	public static View content(Dialog dialog) {
		return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	public static void tap(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	public static Bitmap frame(View view) {
		Bitmap screen = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		return screen;
	}

	public static long diamonds() {
		return Game.setting.getDiamondAmount();
	}

	static String spent() {
		return RecordOpreate.getInstance().getData(RecordOpreate.totalMoey);
	}

	/** Closes the open pay windows with their cross (on the exit screen it would exit). */
	static void closeWindows() {
		for (Dialog window : MymmPay.getInstance().dpv.toArray(new Dialog[0])) {
			// (W - 1, 1) is the top-right corner of each window, where its cross is tapped.
			tap(content(window), W - 1, 1);
		}
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void windowPayGrantsOnlyWhenPaid() {
		start("2");
		MymmPay.getInstance().windowPay(WinPayResult.getInstance().rmb10, MymmPayInterFace.JDRMB10);
		Dialog window = shown();
		View view = content(window);
		assertTrue(view instanceof payWidowView1);
		frame(view);
		// Results 2 and 3 grant nothing, record no spending and leave the window open.
		for (int unpaid : new int[] { 2, 3 }) {
			GameInterface.setResult(unpaid);
			tap(view, W / 2, H / 2);
			assertEquals(0, diamonds());
			assertEquals("0", spent());
			assertTrue(window.isShowing());
		}
		GameInterface.setResult(1);
		tap(view, W / 2, H / 2);
		// rmb10 is "01", so payId is 0: coin[0] gives 100 diamonds and Tmone[0] is recorded as
		// "10.0". Success also empties dpv, which is why tanLibao is true afterwards.
		assertEquals(100, diamonds());
		assertEquals("10.0", spent());
		assertFalse(window.isShowing());
		assertTrue(MymmPay.getInstance().tanLibao());

		// Under ExitPayResult the cross closes the window and grants nothing.
		MymmPay.getInstance().windowPay(ExitPayResult.getInstance(), WinPayResult.getInstance().rmb30, 3);
		closeWindows();
		assertFalse(shown().isShowing());
		assertEquals(100, diamonds());
	}

	@Test
	public void freeGiftGrantsAndMakesTheFollowUpOffer() {
		start("2");
		MymmPay.getInstance().freePay(1, 50);
		Dialog gift = shown();
		assertTrue(content(gift) instanceof freePayWidowView1);
		frame(content(gift));
		// Tapping gift 1 at (1, 1) closes it, grants its 50 diamonds and opens the LIRMB30 offer
		// for "03".
		tap(content(gift), 1, 1);
		assertFalse(gift.isShowing());
		assertEquals(50, diamonds());
		assertTrue(content(shown()) instanceof payWidowView1);
		assertEquals(MymmPayInterFace.LIRMB30, DialogPay.payBitIndex);
		assertEquals("03", DialogPay.paycode);

		closeWindows();
		MymmPay.getInstance().freePay(2, 30);
		gift = shown();
		assertTrue(content(gift) instanceof freePayWidowView2);
		tap(content(gift), 1, 1);
		assertEquals(80, diamonds());
		// Gift 2 grants 30 more, making 80, but opens no offer, since the latest dialog is still
		// the gift.
		assertSame(gift, shown());
	}

	@Test
	public void giftPackShowsItsImageAndPaysUnderUmFive() {
		start("5");
		Dialog window = shown();
		View view = content(window);
		// Under Um "5" the start offer is already a gift pack, shown as SUPERPAY in payWidowView2.
		assertTrue(view instanceof payWidowView2);
		assertEquals(MymmPayInterFace.SUPERPAY, DialogPay.payBitIndex);
		int pack = Arrays.asList(WinPayResult.LiBao).indexOf(DialogPay.paycode);
		Bitmap own = ImageUtil.getImageFromAssetsFile(view.getContext(), "extendsImage/" + (pack + 1) + ".png");
		// The pack's own image, extendsImage/(index + 1).png, must show its pixel (20, 20) at (W/2
		// - 50, H/2 - 55) of the drawn window.
		assertEquals(own.getPixel(20, 20), frame(view).getPixel(W / 2 - 50, H / 2 - 55));
		GameInterface.setResult(1);
		tap(view, W / 2, H * 3 / 4);
		// Packs "04" to "06" have payIds 3 to 5, so the grant is coin[pack + 3], for example 160
		// for "05".
		assertEquals(WinPayResult.getInstance().coin[pack + 3], diamonds());
		assertFalse(window.isShowing());
	}

	@Test
	public void startAndEnterOffersFollowTheUmNumberAndTheLimit() {
		start("2");
		Dialog before = shown();
		// Under Um "2", entering the game opens a free gift dialog on top of the start offer.
		MymmPay.getInstance().winLoading();
		assertNotSame(before, shown());
		assertTrue(shown() instanceof DialogFreePay);

		start("3");
		// Under Um "3", starting shows the QDRMB20 offer, and entering adds no new dialog.
		assertEquals(MymmPayInterFace.QDRMB20, DialogPay.payBitIndex);
		before = shown();
		MymmPay.getInstance().winLoading();
		assertSame(before, shown());

		start("4");
		// Under Um "4", starting offers JDRMB10, and entering, once that offer is closed, offers
		// JDRMB20 for "02".
		assertEquals(MymmPayInterFace.JDRMB10, DialogPay.payBitIndex);
		closeWindows();
		MymmPay.getInstance().winLoading();
		assertEquals(MymmPayInterFace.JDRMB20, DialogPay.payBitIndex);
		assertEquals("02", DialogPay.paycode);

		start("5");
		closeWindows();
		MymmPay.getInstance().winLoading();
		assertTrue(content(shown()) instanceof ZPpayWidowView5);

		start("4");
		closeWindows();
		before = shown();
		// With 9999 recorded as spent, entering under Um "4" shows no new dialog.
		RecordOpreate.getInstance().setData(RecordOpreate.totalMoey, "9999");
		MymmPay.getInstance().winLoading();
		assertSame(before, shown());
	}

	@Test
	public void backOffersWhatTheUmNumberNames() {
		Game game = start("0");
		// Under Um "0", back opens an alert dialog, and its negative button keeps the game running
		// and shows a toast.
		game.onBackPressed();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());

		game = start("3");
		closeWindows();
		game.onBackPressed();
		// Under Um "3", back offers 220 diamonds for 20 yuan, which are coin[1] and Tmone[1],
		// granted once the payment goes through.
		assertEquals("再玩一会嘛，购买220钻石（20元）再战", message());
		GameInterface.setResult(1);
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(220, diamonds());

		game = start("5");
		closeWindows();
		Game.setting.setDiamondAmount(0);
		game.onBackPressed();
		String offer = message();
		click(AlertDialog.BUTTON_POSITIVE);
		// Under Um "5", the offer's text must name the diamonds actually granted and the price of
		// the payId that was paid.
		assertEquals(offer, "再玩一会嘛，购买" + diamonds() + "钻石（" + WinPayResult.Tmone[MymmPay.getInstance().payId]
				+ "元）再战");

		start("2").onBackPressed();
		// Under Um "2", back opens an exit window that answers to ExitPayResult. Once 9999 is
		// recorded as spent, exitGame asks a plain confirmation instead.
		assertEquals(MymmPayInterFace.Exit, DialogPay.payBitIndex);
		assertSame(ExitPayResult.getInstance(), DialogPay.psi);
		RecordOpreate.getInstance().setData(RecordOpreate.totalMoey, "9999");
		MymmPay.getInstance().exitGame();
		assertEquals("确定要退出吗？", message());
	}

	@Test
	public void signInGrantsEachDayOnceAndGoesRound() {
		start("0");
		long[] diamondsAfter = { 5, 15, 15, 15, 15, 65, 165, 170 };
		for (int day = 0; day < 8; day++) {
			// Resetting signDate makes every call count as a new day. The eighth call is day 0
			// again and adds 5, as the first call did.
			RecordOpreate.getInstance().setData("signDate", "20000101");
			MymmPay.getInstance().winSingDate();
			assertEquals(diamondsAfter[day], diamonds());
		}
		assertEquals(18, Game.setting.getChanziAmount());
		assertEquals(20, Game.setting.getXuanzhuanAmount());
		assertEquals(25, Game.setting.getPaintAmount());
		MymmPay.getInstance().winSingDate();
		assertEquals(170, diamonds());
		// A ninth call on the same date grants nothing and shows the refusal toast.
		assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void luckyDrawReachesXycjWithADrawnPrize() {
		Game game = start("0");
		final int[] drawn = { -1 };
		// Replaces the game's config with one that only records the drawn index. The draw uses the
		// game's wheel weights, which must yield prize 1 or 7.
		MymmPay.getInstance().init(game, new PayConfig() {
			@Override
			public void xycj(int i) {
				drawn[0] = i;
			}
		}, OtherSDKPay.getInstance(), MiGuSdkPay.getInstance());
		MymmPay.getInstance().xingyunchoujiang();
		assertTrue(drawn[0] == 1 || drawn[0] == 7);
		MymmPay.getInstance().toastShow("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void billingIndexIsThePaycodesLastTwoDigits() {
		// The billing index is the last two characters padded to three with a leading 0, so "05"
		// gives "005" and "0112" gives "012".
		assertEquals("005", MiGuSdkPay.getInstance().getBillingIndexStr("05"));
		assertEquals("012", MiGuSdkPay.getInstance().getBillingIndexStr("0112"));
	}

	@Test
	public void randomNumFollowsTheWeights() {
		boolean[] seen = new boolean[3];
		for (int i = 0; i < 200; i++) {
			// Over 200 draws a zero weight is never picked, while each weight of 50 is missed only
			// with a chance of 0.5 to the 200th power.
			seen[MymmPay.getInstance().getRandomNum(new int[] { 50, 0, 50 })] = true;
		}
		assertTrue(seen[0] && !seen[1] && seen[2]);
	}

	@Test
	public void wheelStopsOnThePrizeItDrew() {
		// All the weight is on prize 2, so getZX gives 2 before any turning.
		YaoBai wheel = new YaoBai(3600, new int[] { 0, 0, 100, 0, 0, 0, 0, 0 });
		assertEquals(2, wheel.getZX());
		wheel.startxz = true;
		Bitmap bit = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		// The wheel turns step by step until state 2, capped at 1000 steps, and must then rest at
		// 90 degrees modulo 360.
		for (int i = 0; i < 1000 && wheel.state != 2; i++) {
			wheel.xuanzhuan(bit, canvas, new Paint(), 0, 0, 2, 2);
		}
		assertEquals(2, wheel.state);
		assertEquals(90, wheel.angle % 360);
	}
}
