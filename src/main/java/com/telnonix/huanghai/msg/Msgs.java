/*
 * Sends an app-wide broadcast with a result code. The content extra is added only when the text is
 * not null, empty or whitespace, so receivers must treat MSG_CONTENT as optional.
 */
package com.telnonix.huanghai.msg;

import android.app.Activity;
import android.content.Intent;

import org.nutz.lang.Strings;

public class Msgs {
	public static final String MSG_ACTION = "com.telnonix.huanghai.ACTION";
	public static final String MSG_CODE = "com.telnonix.huanghai.CODE";
	public static final String MSG_CONTENT = "com.telnonix.huanghai.CONTENT";

	public static void sendMsg(Activity activity, int code, String msg) {
		Intent intent = new Intent(MSG_ACTION);
		intent.putExtra(MSG_CODE, code);
		if (!Strings.isBlank(msg))
			intent.putExtra(MSG_CONTENT, msg);
		activity.sendBroadcast(intent);
	}
}
