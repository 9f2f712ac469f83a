/*
 * Sends an app-wide broadcast with action com.telnonix.huanghai.BC_ACTION that carries an int code
 * and an optional payload; the base activities in this package receive it and pass it to dispath.
 */
package com.telnonix.huanghai.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telnonix.huanghai.util.ICons;

import java.io.Serializable;
import java.util.Map;

public class Bcs implements ICons {

	public static void bc(Context context, int code, Object object) {
		Intent intent = new Intent("com.telnonix.huanghai.BC_ACTION");
		// Receivers treat -1 as no code, so a broadcast sent with code -1 is dropped.
		intent.putExtra("com.telnonix.huanghai.BC_CODE", code);
		if (object != null) {
			// A Map is copied into a Bundle, keeping its String and Serializable values and
			// skipping nulls and other values; its keys must be Strings or the loop throws
			// ClassCastException. A Bundle is merged as extras, and any other Serializable or
			// String goes under BC_PARAMS.
			if (object instanceof Map) {
				Bundle bundle = new Bundle();
				Map<String, Object> map = (Map) object;
				for (String key : map.keySet()) {
					Object value = map.get(key);
					if (value != null) {
						if (value instanceof String) {
							bundle.putString(key, value.toString());
						} else if (value instanceof Serializable) {
							bundle.putSerializable(key, (Serializable) value);
						} else if (value instanceof Boolean) {
							bundle.putBoolean(key, (Boolean) value);
						}

					}
				}
				intent.putExtras(bundle);
			} else if (object instanceof Bundle) {
				intent.putExtras((Bundle) object);
			} else if (object instanceof Serializable) {
				intent.putExtra("com.telnonix.huanghai.BC_PARAMS", (Serializable) object);
			} else if (object instanceof String) {
				intent.putExtra("com.telnonix.huanghai.BC_PARAMS", object.toString());
			}
		}
		context.sendBroadcast(intent);
	}
}
