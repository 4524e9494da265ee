package com.dorvitia.tool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sun.net.httpserver.HttpServer;
import com.yg.xmxx.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import configserver.ConfigServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app: the stand-in config server answers -Danswer (none: the server is stopped), then
 * logoAct is launched and followed, screen by screen, to Game.
 * mvn -q test -Dtest=StartApp -Danswer=02
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/** The screens started after logoAct, in order. */
	public static List<String> route = new ArrayList<String>();

	/** Launches logoAct with the server answering {@code answer} (null: no server) and follows it to Game. */
	public static Game launch(String answer) throws Exception {
		HttpServer server = answer == null ? null : ConfigServer.start(8765, answer);
		route.clear();
		try {
			Activity activity = Robolectric.buildActivity(logoAct.class).setup().get();
			Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
			for (long end = System.currentTimeMillis() + 15000; !(activity instanceof Game)
					&& System.currentTimeMillis() < end;) {
				// Robolectric has no display: each step draws the screen, as a frame would.
				activity.getWindow().getDecorView().draw(new Canvas(screen));
				Thread.sleep(50);
				ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
				Intent next = shadowOf(activity).getNextStartedActivity();
				if (next != null) {
					route.add(next.getComponent().getClassName());
					System.out.println("started " + next.getComponent().getClassName());
					activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
							.asSubclass(Activity.class), next).setup().get();
				}
			}
			return (Game) activity;
		} finally {
			if (server != null) {
				server.stop(0);
			}
		}
	}

	@Test
	public void start() throws Exception {
		Game game = launch(System.getProperty("answer"));
		System.out.println("reached " + game.getClass().getName() + " with Um_Number "
				+ MymmPay.getInstance().getUmNum() + ", SDK kind " + logoAct.sdkkind + ", start answer "
				+ MymmPay.getInstance().getisStartFailecl());
	}
}
