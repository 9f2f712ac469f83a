/*
 * Tests that Pushs.bindUserInfo records a relation between a user and a push channel on the
 * server. The first bind inserts the relation, and a later bind with a different channel updates
 * the same record. Requests are counted through an interceptor on the HuangHaiApplaction
 * DataSevice client; each bind waits until an expected total is reached and fails if it was
 * exceeded. Relations are read back with submit, so each read asks the server for its current
 * rows.
 */
package com.telnonix.push;

import static com.telnonix.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.telnonix.StandIn;
import com.telnonix.baidu.push.PushInfo;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.DataSevice;
import com.telnonix.isu.OnAsk;
import com.telnonix.isu.Params;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.impl.client.AbstractHttpClient;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pushs.bindUserInfo against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PushsTest {
	AtomicInteger requests = new AtomicInteger();

	/** Keeps the reply of a request. */
	public static class Reply implements OnAsk {
		public Map<String, Object> data;

		public void onAskStart(String action) {
		}

		public void onAskFail(String action, Exception error) {
		}

		public void onAskSuccess(Map<String, Object> data) {
			this.data = data;
		}
	}

	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	/**
	 * Waits until at least count requests have been seen, then fails if there were more, which
	 * catches a bind that sends extra requests.
	 */
	void idleUntil(int count) throws InterruptedException {
		waitFor(() -> requests.get() >= count);
		assertEquals(count, requests.get());
	}

	/** Binds as a freshly started app would, with the channel the push service last gave. */
	void bind(Activity activity, UserInfo user, String channel, int requestsAfter) throws Exception {
		PushInfo info = new PushInfo();
		info.setUserId("push-7");
		info.setChannelId(channel);
		// Stores the channel as the last bind info just before binding; the relation rows read
		// afterwards show this channel.
		Pushs.writeLastBindInfo(info, activity);
		Pushs.bindUserInfo(user, activity);
		idleUntil(requestsAfter);
	}

	@SuppressWarnings("unchecked")
	List<Map<String, Object>> relations(Activity activity, DataSevice dataSevice) throws Exception {
		Reply relations = new Reply();
		dataSevice.submit(activity, relations, "/main/tiPushRela/easyUiDatas", Params.formStrings("app_user_id", "7"));
		waitFor(() -> relations.data != null);
		return (List<Map<String, Object>>) relations.data.get("rows");
	}

	@Test
	public void bindInsertsTheRelationThenUpdatesItWhenTheChannelChanges() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DataSevice dataSevice = HuangHaiApplaction.app().getDataSevice();
		((AbstractHttpClient) dataSevice.getHttpClient()).addRequestInterceptor((r, c) -> requests.incrementAndGet());
		Map<String, Object> map = new HashMap<>();
		map.put("userId", "7");
		map.put("communitId", "13");
		map.put("xiaoqumingzi", "新港花园");
		UserInfo user = UserInfo.getInstance(map);

		// The first bind takes two requests.
		bind(activity, user, "channel-a", 2);
		List<Map<String, Object>> rows = relations(activity, dataSevice);
		assertEquals(1, rows.size());
		assertEquals("channel-a", rows.get(0).get("channelId"));
		assertEquals("13", rows.get(0).get("otherId"));

		// The total reaches 5 as 2 for the first bind, 1 for the relations read, and 2 for this
		// bind.
		bind(activity, user, "channel-b", 5);
		List<Map<String, Object>> updated = relations(activity, dataSevice);
		assertEquals(1, updated.size());
		assertEquals("channel-b", updated.get(0).get("channelId"));
		// The unchanged relaId and single row show the existing record was updated, not a second
		// one inserted.
		assertEquals(rows.get(0).get("relaId"), updated.get(0).get("relaId"));
	}
}
