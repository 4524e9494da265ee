/*
 * Launches the app from logoAct against a local server on port 8765 that returns a chosen answer.
 * It then checks which screens were started on the way to Game, the SDK kind, Um number and game
 * type made of the answer, and how long the start took.
 */
package com.dorvitia.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.cmgame.billing.api.GameOpenActivity;

import com.dorvitia.mypay.XmlTran;
import com.sun.net.httpserver.HttpServer;
import com.yg.xmxx.Game;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	static final String BILLING = GameOpenActivity.class.getName();
	static final String JKZG = logoActJkzg.class.getName();
	static final String GAME = Game.class.getName();

	@Test
	public void kindZeroGoesThroughTheBillingOpeningScreen() throws Exception {
		// For answer "02", kind 0 passes the billing opening screen, the Um number becomes "2" and
		// the raw answer is kept.
		Game game = StartApp.launch("02");
		assertEquals(Arrays.asList(BILLING, GAME), StartApp.route);
		assertEquals(0, logoAct.sdkkind);
		assertEquals("2", MymmPay.getInstance().getUmNum());
		assertEquals("02", MymmPay.getInstance().getisStartFailecl());
		assertSame(game, MymmPay.getInstance().context);
	}

	@Test
	public void kindOneGoesStraightOnWithoutTheLoadingView() throws Exception {
		long start = System.currentTimeMillis();
		// For answer "1234", kind 1 goes through logoActJkzg with game type "0" and reaches Game
		// within 7 s.
		StartApp.launch("1234");
		assertEquals(Arrays.asList(JKZG, GAME), StartApp.route);
		assertEquals(1, logoAct.sdkkind);
		assertEquals("0", logoAct.gameType);
		assertEquals("2", MymmPay.getInstance().getUmNum());
		assertTrue(System.currentTimeMillis() - start < 7000);
	}

	@Test
	public void loadingViewHandsOnToGameAfterItsTime() throws Exception {
		long start = System.currentTimeMillis();
		StartApp.launch("12341");
		assertEquals(Arrays.asList(JKZG, GAME), StartApp.route);
		assertEquals("1", logoAct.gameType);
		// Game type "1" keeps the loading view up, so Game is reached only after more than 7 s.
		assertTrue(System.currentTimeMillis() - start > 7000);
	}

	@Test
	public void withoutTheServerItStartsWithDefaults() throws Exception {
		StartApp.launch(null);
		assertEquals(Arrays.asList(BILLING, GAME), StartApp.route);
		// With no server the request fails, so the answer reads "-2" and Um stays at its default
		// "0".
		assertEquals("-2", MymmPay.getInstance().getisStartFailecl());
		assertEquals("0", MymmPay.getInstance().getUmNum());
	}

	@Test
	public void splashLeavesTheMainThreadFreeWhileTheServerIsSilent() throws Exception {
		// Takes the connection and never answers, so the answer is "-2" after the 3 s read time-out.
		ServerSocket silent = new ServerSocket(8765, 1, InetAddress.getByName("127.0.0.1"));
		try {
			long start = System.currentTimeMillis();
			logoAct splash = Robolectric.buildActivity(logoAct.class).setup().get();
			// setup must return within 2.5 s, so the request is not holding the main thread
			// through its 3 s time-out.
			assertTrue(System.currentTimeMillis() - start < 2500);
			while (shadowOf(splash).peekNextStartedActivity() == null
					&& System.currentTimeMillis() - start < 10000) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
			}
			assertEquals(BILLING, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
			assertEquals("-2", MymmPay.getInstance().getisStartFailecl());
		} finally {
			silent.close();
		}
	}

	/** SDK kind, Um number and game type that initUm makes of the server's answer. */
	static String parse(String answer) throws Exception {
		HttpServer server = ConfigServer.start(8765, answer);
		try {
			// gameType is static, so it is reset here. The splash screen is built without setup,
			// and initUm is called directly.
			logoAct.gameType = "0";
			logoAct splash = new logoAct();
			splash.initUm();
			return splash.sdkKind + " " + splash.Um_Number + " " + logoAct.gameType;
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void initUmParsesTheAnswer() throws Exception {
		// Loads config.xml first so that umUrl is known.
		XmlTran.getInstance().init(RuntimeEnvironment.getApplication());
		// Each answer is paired with the SDK kind, Um number and game type it must yield.
		assertEquals("0 5 0", parse("3##5&1"));
		assertEquals("0 3 0", parse("3##5&0"));
		assertEquals("2 3 0", parse("23##45"));
		assertEquals("1 2 5", parse("123456SX9"));
		assertEquals("1 2 0", parse("123"));
		assertEquals("0 7a 0", parse("7a"));
	}
}
