package com.dorvitia.tool;

import android.content.Context;

import com.dorvitia.mypay.XmlTran;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the config server (config.xml's umUrl) for the channel string. returnNum stays "-1" while
 * the request runs; then it holds the answer, "error" for another status than 200, or "-2" when
 * no answer came.
 */
public class HttpUtil {
	public static HttpUtil instance;
	public volatile String returnNum = "-1";
	public boolean hasTakeNum;

	public static HttpUtil getInstance() {
		if (instance == null) {
			instance = new HttpUtil();
		}
		return instance;
	}

	public void init(Context context) {
		returnNum = "-1";
		final String umUrl = XmlTran.getInstance().getString("umUrl");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(umUrl).openConnection();
					conn.setConnectTimeout(3000);
					conn.setReadTimeout(3000);
					if (conn.getResponseCode() != 200) {
						returnNum = "error";
						return;
					}
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[256];
					for (int n; (n = in.read(buf)) != -1;) {
						out.write(buf, 0, n);
					}
					in.close();
					returnNum = out.toString("UTF-8").trim();
				} catch (Exception e) {
					returnNum = "-2";
				}
			}
		}).start();
	}
}
