// Stand-in for Tencent Open SDK's com.tencent.tauth.Tencent (not served by any registry). There is
// no QQ client to sign in with here, so a login ends as cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {
	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		listener.onCancel();
		return 0;
	}
}
