package com.telnonix;

import android.util.Log;

/**
 * Debug log of the cache and data layers, with printf-style messages.
 */
public class BurroDebug {

	/**
	 * String.format runs before Log.d, so a pattern that does not fit args throws here.
	 */
	public static void cache(String format, Object... args) {
		Log.d("BurroDebug.cache", String.format(format, args));
	}

	public static void data(String format, Object... args) {
		Log.d("BurroDebug.data", String.format(format, args));
	}
}
