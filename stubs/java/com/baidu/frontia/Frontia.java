// Stand-in for Baidu Frontia's com.baidu.frontia.Frontia (not served by any registry): hands out
// one push and one social share object, and keeps the push stand-in's state ("standin_push") for
// the app that called init.
package com.baidu.frontia;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.frontia.api.FrontiaPush;
import com.baidu.frontia.api.FrontiaSocialShare;

public class Frontia {
	private static final FrontiaPush push = new FrontiaPush();
	private static final FrontiaSocialShare socialShare = new FrontiaSocialShare();
	private static Context context;

	/**
	 * Never checks apiKey and always returns true, unlike real Frontia.
	 */
	public static boolean init(Context context, String apiKey) {
		Frontia.context = context.getApplicationContext();
		return true;
	}

	public static SharedPreferences pushState(Context context) {
		return context.getSharedPreferences("standin_push", 0);
	}

	public static FrontiaPush getPush() {
		return push;
	}

	public static FrontiaSocialShare getSocialShare() {
		return socialShare;
	}

	public static Context context() {
		return context;
	}
}
