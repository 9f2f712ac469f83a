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
		intent.putExtra("com.telnonix.huanghai.BC_CODE", code);
		if (object != null) {
			if (object instanceof Map) {
				Bundle bundle = new Bundle();
				Map<String, Object> map = (Map) object;
				for (String key : map.keySet()) {
					Object s = map.get(key);
					if (s != null) {
						if (s instanceof String) {
							bundle.putString(key, s.toString());
						} else if (s instanceof Serializable) {
							bundle.putSerializable(key, (Serializable) s);
						} else if (s instanceof Boolean) {
							bundle.putBoolean(key, (Boolean) s);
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
