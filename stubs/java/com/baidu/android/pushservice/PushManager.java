// Stand-in for Baidu Cloud Push's com.baidu.android.pushservice.PushManager (not served by any
// registry). Binding answers at once with the broadcast that the SDK's push service would send to
// the app's FrontiaPushMessageReceiver, with ids made once for this install and kept.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaPushMessageReceiver;

import java.util.UUID;

public class PushManager {

	/**
	 * Ignores loginType, which the real SDK uses to choose the key kind.
	 */
	public static void startWork(Context context, int loginType, String apiKey) {
		SharedPreferences ids = Frontia.pushState(context);
		if (!ids.contains("user_id"))
			ids.edit().putString("user_id", UUID.randomUUID().toString())
					.putString("channel_id", UUID.randomUUID().toString()).commit();
		Intent intent = new Intent(FrontiaPushMessageReceiver.ACTION_RECEIVE);
		intent.setPackage(context.getPackageName());
		intent.putExtra("method", "method_bind");
		intent.putExtra("error_msg", 0);
		intent.putExtra("appid", apiKey);
		intent.putExtra("user_id", ids.getString("user_id", null));
		intent.putExtra("channel_id", ids.getString("channel_id", null));
		context.sendBroadcast(intent);
	}
}
