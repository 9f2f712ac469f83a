package com.telnonix.huanghai;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a screen only for a logged-in user; otherwise opens the login screen, which opens the
 * asked screen after a successful login.
 */
public class LoginCheck {

	/**
	 * Returns true when a user is logged in. A null forword then opens nothing. Otherwise it opens
	 * the login screen carrying forword and returns false.
	 */
	public static boolean forwordWithLoginCheck(Activity activity, Class<?> forword) {
		if (((HuangHaiApplaction) activity.getApplication()).getUserInfo() == null) {
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.putExtra(LoginActivity.FORWORD, forword);
			activity.startActivity(intent);
			return false;
		}
		if (forword != null) {
			activity.startActivity(new Intent(activity, forword));
		}
		return true;
	}
}
