// Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaPushMessageReceiver (not served by any
// registry). It turns the push service's broadcasts into the callbacks that subclasses override:
// ACTION_RECEIVE with extra "method" (method_bind, method_unbind, method_set_tags, method_del_tags,
// method_list_tags), "error_msg", "appid", "user_id", "channel_id", "request_id" and the string
// lists "success_tags", "fail_tags", "tags"; ACTION_MESSAGE with "message_string" (dropped while
// FrontiaPush is stopped); ACTION_CLICK with "notification_title", "notification_content"; both with
// "extra_extra_custom_content".
package com.baidu.frontia.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.frontia.Frontia;

import java.util.List;

public abstract class FrontiaPushMessageReceiver extends BroadcastReceiver {
	public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
	public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
	public static final String ACTION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";
	private static final String CUSTOM = "extra_extra_custom_content";

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (ACTION_MESSAGE.equals(action)) {
			if (!Frontia.pushState(context).getBoolean("stopped", false))
				onMessage(context, intent.getStringExtra("message_string"), intent.getStringExtra(CUSTOM));
		} else if (ACTION_CLICK.equals(action)) {
			onNotificationClicked(context, intent.getStringExtra("notification_title"),
					intent.getStringExtra("notification_content"), intent.getStringExtra(CUSTOM));
		} else if (ACTION_RECEIVE.equals(action)) {
			String method = intent.getStringExtra("method");
			int errorCode = intent.getIntExtra("error_msg", 0);
			String requestId = intent.getStringExtra("request_id");
			List<String> success = intent.getStringArrayListExtra("success_tags");
			List<String> fail = intent.getStringArrayListExtra("fail_tags");
			if ("method_bind".equals(method))
				onBind(context, errorCode, intent.getStringExtra("appid"), intent.getStringExtra("user_id"),
						intent.getStringExtra("channel_id"), requestId);
			else if ("method_unbind".equals(method))
				onUnbind(context, errorCode, requestId);
			else if ("method_set_tags".equals(method))
				onSetTags(context, errorCode, success, fail, requestId);
			else if ("method_del_tags".equals(method))
				onDelTags(context, errorCode, success, fail, requestId);
			else if ("method_list_tags".equals(method))
				onListTags(context, errorCode, intent.getStringArrayListExtra("tags"), requestId);
		}
	}

	public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

	public abstract void onUnbind(Context context, int errorCode, String requestId);

	public abstract void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId);

	public abstract void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId);

	public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

	public abstract void onMessage(Context context, String message, String customContentString);

	public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);
}
