/*
 * Stores the player's diamonds as a long and three prop counts as ints in the private "setting"
 * preferences file. Each getter defaults to 0, and each setter commits at once.
 */
package com.yg.xmxx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's stock of diamonds and props.
 */
public class Setting {
	SharedPreferences sp;

	public Setting(Context context) {
		sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	public long getDiamondAmount() {
		return sp.getLong("diamond", 0);
	}

	/**
	 * Stores the amount as given rather than adding to it, so granting diamonds means reading the
	 * current amount first.
	 */
	public void setDiamondAmount(long amount) {
		sp.edit().putLong("diamond", amount).commit();
	}

	public int getChanziAmount() {
		return sp.getInt("chanzi", 0);
	}

	public void setChanzi(int amount) {
		sp.edit().putInt("chanzi", amount).commit();
	}

	public int getXuanzhuanAmount() {
		return sp.getInt("xuanzhuan", 0);
	}

	public void setXuanzhuan(int amount) {
		sp.edit().putInt("xuanzhuan", amount).commit();
	}

	public int getPaintAmount() {
		return sp.getInt("paint", 0);
	}

	public void setPaint(int amount) {
		sp.edit().putInt("paint", amount).commit();
	}
}
