/*
 * Keeps string records in the private "record" preferences file behind a singleton, and init must
 * run first because getData and setData use sp. A missing key reads as "0", and each write is
 * committed before setData returns.
 */
package com.dorvitia.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The pay layer's own records (money spent, sign-in days), kept in SharedPreferences.
 */
public class RecordOpreate {
	public static RecordOpreate instance;
	public static String totalMoey = "totalMoey";
	SharedPreferences sp;

	public static RecordOpreate getInstance() {
		if (instance == null) {
			instance = new RecordOpreate();
		}
		return instance;
	}

	public void init(Context context) {
		sp = context.getSharedPreferences("record", Context.MODE_PRIVATE);
	}

	public String getData(String key) {
		return sp.getString(key, "0");
	}

	public void setData(String key, String value) {
		sp.edit().putString(key, value).commit();
	}
}
