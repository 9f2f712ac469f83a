// Stand-in for Baidu Cloud Push's com.baidu.android.pushservice.PushManager (not served by any
// registry). Binding answers at once with the broadcast that the SDK's push service would send to
// the app's FrontiaPushMessageReceiver.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;

public class PushManager {

	public static void startWork(Context context, int loginType, String apiKey) {
		Intent intent = new Intent(FrontiaPushMessageReceiver.ACTION_RECEIVE);
		intent.setPackage(context.getPackageName());
		intent.putExtra("method", "method_bind");
		intent.putExtra("error_msg", 0);
		intent.putExtra("appid", apiKey);
		intent.putExtra("user_id", "standin-user");
		intent.putExtra("channel_id", "standin-channel");
		context.sendBroadcast(intent);
	}
}
