/*
 * Tests push binding state and message handling under Robolectric. Broadcasts are limited to the
 * app's own package, and the main looper is drained so receivers run before the asserts. One test
 * checks that PushManager.startWork sets the bind flag and keeps a PushInfo with a channel id,
 * readable through both Pushs and TelnonixPushReceiver. Another checks that an unbind reply clears
 * the flag only when error_msg is 0. A third hands a message intent straight to
 * HuanghaiPushReceiver and checks that its listener gets the custom content value among the
 * params.
 */
package com.telnonix.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.baidu.android.pushservice.PushManager;
import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.telnonix.baidu.push.PushInfo;
import com.telnonix.baidu.push.TelnonixPushReceiver;
import com.telnonix.baidu.push.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuanghaiPushReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * setPackage limits the broadcast to receivers in this app, and idling runs them before this
	 * method returns.
	 */
	private void deliver(Intent intent) {
		app.sendBroadcast(intent.setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startWorkBindsAndTheBindIsKept() {
		// The test starts unbound, so the flag seen later was set by startWork.
		assertFalse(Utils.hasBind(app));
		PushManager.startWork(app, 0, Utils.getMetaValue(app, "api_key"));
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(Utils.hasBind(app));
		PushInfo kept = Pushs.getLastBindInfo(app);
		assertNotNull(kept.getChannelId());
		// The user id kept by Pushs matches the one TelnonixPushReceiver reads back, so both read
		// the same stored bind.
		assertEquals(kept.getUserId(), TelnonixPushReceiver.read(app).getUserId());
	}

	@Test
	public void onlyASuccessfulUnbindClearsTheFlag() {
		Utils.setBind(app, true);
		Intent unbind = new Intent(FrontiaPushMessageReceiver.ACTION_RECEIVE).putExtra("method", "method_unbind");
		// A nonzero error_msg marks a failed unbind and must leave the flag set.
		deliver(unbind.putExtra("error_msg", 30607));
		assertTrue(Utils.hasBind(app));
		deliver(unbind.putExtra("error_msg", 0));
		assertFalse(Utils.hasBind(app));
	}

	@Test
	public void aPushedMessageReachesTheListenerParsed() {
		final List<Object[]> got = new ArrayList<Object[]>();
		HuanghaiPushReceiver receiver = new HuanghaiPushReceiver();
		receiver.setPushListener(new TelnonixPushReceiver.TelnonixPushListener() {
			@Override
			public void onReceive(Context context, TelnonixPushReceiver.ReceiveType type, PushInfo info, Object... params) {
				got.add(params);
			}
		});
		receiver.onReceive(app, new Intent(FrontiaPushMessageReceiver.ACTION_MESSAGE)
				.putExtra("message_string", "{\"pushId\":\"7\",\"pushMsgType\":\"0\",\"pushMsg\":\"明日停水\"}")
				.putExtra("extra_extra_custom_content", "{\"mykey\":\"notice\"}"));

		assertEquals(1, got.size());
		// Index 2 of the params holds the mykey value from the custom content JSON.
		assertEquals("notice", got.get(0)[2]);
	}
}
