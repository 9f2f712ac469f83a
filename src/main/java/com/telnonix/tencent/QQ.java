/*
 * Creates one shared Tencent SDK instance with a fixed app id on first use, and starts QQ login
 * through it.
 */
package com.telnonix.tencent;

import android.app.Activity;
import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQ {
	private static Tencent tencent;

	public static Tencent getTencent(Context context) {
		// Only the first caller's context is used to create the instance; later contexts are
		// ignored.
		if (tencent == null) {
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
		}
		return tencent;
	}

	public static void login(Activity activity, String scope, IUiListener listener) {
		getTencent(activity).login(activity, scope, listener);
	}

}
