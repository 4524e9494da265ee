package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the billing SDK's opening screen: it starts the game's activity, named by the
 * string resource g_class_name, and finishes.
 */
public class GameOpenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = getString(getResources().getIdentifier("g_class_name", "string", getPackageName()));
		try {
			startActivity(new Intent(this, Class.forName(name)));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		finish();
	}
}
