/*
 * Stores every pushed message in a single JSON array under the key msgs in the _huanghai_msg
 * preferences, and shows that array as a list. keep is static, so a receiver can call it while
 * this screen is closed. listAsk reads the same array instead of making a server request.
 */
package com.telnonix.huanghai;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.baidu.push.entity.PushMsg;
import com.telnonix.isu.Info;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.nutz.json.Json;

/**
 * 我的消息: the pushed messages that HuanghaiPushReceiver keeps here, newest first.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class MsgActivity extends TelnonixEazyListActivity {
	// A message without a date is given the current time before it is stored.
	public static void keep(Context context, PushMsg pushMsg) {
		if (pushMsg == null)
			return;
		if (pushMsg.getInDate() == null)
			pushMsg.setInDate(new Date());
		// Copies the stored list into a growable one and puts the new message at index 0, so the
		// newest comes first. The whole array is then written back with commit, which writes
		// synchronously.
		List<Object> msgs = new ArrayList<Object>(read(context));
		msgs.add(0, pushMsg);
		context.getSharedPreferences("_huanghai_msg", MODE_PRIVATE).edit().putString("msgs", Json.toJson(msgs)).commit();
	}

	private static List<Map> read(Context context) {
		// An absent key reads as the empty JSON array "[]".
		return (List<Map>) Json.fromJson(context.getSharedPreferences("_huanghai_msg", MODE_PRIVATE).getString("msgs", "[]"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.getTitle().setText("我的消息");
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this, R.layout.com_simple_adapter) {
			// Each row shows the pushMsg field of one stored entry.
			@Gum(resId = R.id.menu_name, jsonField = "pushMsg")
			public TextView msg;

			@Override
			public void onClick(View v) {
			}
		};
	}

	@Override
	public void listAskConfig(Info askInfo) {
	}

	/** The messages are read from the phone, not asked of the server. */
	@Override
	protected void listAsk() {
		listAdapter.setDatas(read(this));
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Ends the pull-to-refresh at once, since the data comes from local storage and no request
		// is pending.
		listView.completeRefreshing();
	}
}
