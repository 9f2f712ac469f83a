/*
 * Tests the application's DataSevice ask and submit calls under Robolectric against the local
 * server. An interceptor on its HTTP client counts each request, so the assertions can tell
 * network traffic from cache and disk reads. The Ask subclasses differ only in which onAskSuccess
 * overload they declare, showing that replies reach the one-, two- and three-parameter forms. The
 * ask helper blocks until data or error is set, so each call finishes before the next one starts
 * and the request counts stay exact. Other tests cover cache expiry, offline refresh, submit
 * leaving the cache alone, failures and cookies.
 */
package com.telnonix.isu;

import static com.telnonix.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.telnonix.StandIn;
import com.telnonix.app.TelnonixApplaction;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.message.BasicHeader;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's DataSevice against the stand-in server; requests are counted at its HTTP client. */
@RunWith(RobolectricTestRunner.class)
public class DataSeviceTest {
	DataSevice dataSevice;
	Activity activity;
	AtomicInteger requests = new AtomicInteger();

	/**
	 * Base listener that records whatever arrives. onAskSuccess is declared only in the
	 * subclasses, with one, two or three parameters.
	 */
	public static class Ask implements OnAsk {
		public String action;
		public Params params;
		public Object data;
		public Exception error;

		public void onAskStart(String action) {
		}

		public void onAskFail(String action, Exception error) {
			this.error = error;
		}
	}

	public static class One extends Ask {
		public void onAskSuccess(Map<String, Object> data) {
			this.data = data;
		}
	}

	public static class Two extends Ask {
		public void onAskSuccess(String action, Map<String, Object> data) {
			this.action = action;
			this.data = data;
		}
	}

	public static class Three extends Ask {
		public void onAskSuccess(String action, Params params, Map<String, Object> data) {
			this.action = action;
			this.params = params;
			this.data = data;
		}
	}

	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	@Before
	public void setUp() {
		dataSevice = TelnonixApplaction.app().getDataSevice();
		((AbstractHttpClient) dataSevice.getHttpClient()).addRequestInterceptor((r, c) -> requests.incrementAndGet());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	<A extends Ask> A ask(A ask, String action, Params params, boolean refresh, int cacheTime) throws InterruptedException {
		// Returns the same listener with its own type, after waiting until either a success or a
		// failure has been recorded.
		dataSevice.ask(activity, ask, action, params, refresh, cacheTime);
		waitFor(() -> ask.data != null || ask.error != null);
		return ask;
	}

	/**
	 * Reads the total field through String.valueOf, so it parses whether the reply holds it as a
	 * number or as a string; either 3 or "3" gives 3.
	 */
	@SuppressWarnings("unchecked")
	static int total(Ask ask) {
		return Integer.parseInt(String.valueOf(((Map<String, Object>) ask.data).get("total")));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void listReachesOnAskSuccessWithOneTwoOrThreeParameters() throws Exception {
		Params page = Params.formStrings("pageNo", "1", "pageSize", "2");
		// NO_CACHE with refresh set forces a server call. A pageSize of 2 returns two rows, while
		// total still counts all three.
		One one = ask(new One(), "appQueryXiaoQu", page, true, Info.NO_CACHE);
		assertEquals(2, ((List<Object>) ((Map<String, Object>) one.data).get("rows")).size());
		assertEquals(3, total(one));
		Two two = ask(new Two(), "appQueryXiaoQu", page, true, Info.NO_CACHE);
		assertEquals("appQueryXiaoQu", two.action);
		assertEquals(3, total(two));
		Three three = ask(new Three(), "appQueryXiaoQu", page, true, Info.NO_CACHE);
		// The Params instance passed to ask is the one handed back to the three-parameter
		// callback.
		assertSame(page, three.params);
		assertEquals(3, total(three));
	}

	@Test
	public void secondAskIsServedFromCacheAndRefreshGoesToTheServer() throws Exception {
		Params mine = Params.formStrings("liuyan_user_id", "2");
		// The first read, with AUTO_CACHE and no refresh, goes to the server and its reply is
		// kept.
		int before = total(ask(new Three(), "/main/tiLiuyanList/easyUiDatas", mine, false, Info.AUTO_CACHE));
		// Posting a new message adds one row to this user's list on the server.
		ask(new Three(), "appLiuYan", Params.formStrings("liuyanContent", "停车位不够", "liuyanUserId", "2"), true, Info.NO_CACHE);
		// Without refresh the cached total comes back unchanged, and only the two earlier calls
		// have reached the server.
		assertEquals(before, total(ask(new Three(), "/main/tiLiuyanList/easyUiDatas", mine, false, Info.AUTO_CACHE)));
		assertEquals(2, requests.get());
		// With refresh set the cache is skipped: the total rises by one and a third request is
		// made.
		assertEquals(before + 1, total(ask(new Three(), "/main/tiLiuyanList/easyUiDatas", mine, true, Info.AUTO_CACHE)));
		assertEquals(3, requests.get());
	}

	@Test
	public void expiredEntryIsAskedAgain() throws Exception {
		// Sleeping 5 ms outlasts a cacheTime of 1, so the second ask goes back to the server.
		ask(new One(), "appQueryTousuType", null, false, 1);
		Thread.sleep(5);
		ask(new One(), "appQueryTousuType", null, false, 1);
		assertEquals(2, requests.get());
	}

	@Test
	public void offlineRefreshReadsTheDisk() throws Exception {
		One online = ask(new One(), "appQueryTousuType", null, false, Info.AUTO_CACHE);
		// With no active network, a refresh cannot reach the server and is answered from the
		// stored reply, so there is still one request and the data is equal.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		One offline = ask(new One(), "appQueryTousuType", null, true, Info.AUTO_CACHE);
		assertEquals(1, requests.get());
		assertEquals(online.data, offline.data);
	}

	@Test
	public void submitStoresNothing() throws Exception {
		One one = new One();
		// submit reaches the server but leaves no cache entry, so the AUTO_CACHE ask that follows
		// makes a second request.
		dataSevice.submit(activity, one, "appQueryTousuType", null);
		waitFor(() -> one.data != null);
		ask(new One(), "appQueryTousuType", null, false, Info.AUTO_CACHE);
		assertEquals(2, requests.get());
	}

	@Test
	public void notFoundReachesOnAskFail() throws Exception {
		// An unknown action gets a 404, which arrives in onAskFail as an exception with the
		// message HttpStatus:404.
		One one = ask(new One(), "appNoSuchAction", null, true, Info.NO_CACHE);
		assertNull(one.data);
		assertEquals("HttpStatus:404", one.error.getMessage());
		// A page whose body is not JSON leaves data null.
		One page = ask(new One(), "module/questions", null, true, Info.NO_CACHE);
		assertNull("a reply that is no JSON", page.data);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void loginCookieIsSentBack() throws Exception {
		// Starting with no stored cookies, the comment insert reports success false until appLogin
		// has set the session cookie.
		HttpUtil.cleanCookies();
		Params comment = Params.formStrings("rootId", "201", "type", "0", "content", "同感");
		assertEquals(false, ((Map<String, Object>) ask(new One(), "/main/tiComments/insertObject", comment, true, Info.NO_CACHE).data).get("success"));
		ask(new One(), "appLogin", Params.formStrings("userName", "lisi", "passwd", "654321"), true, Info.NO_CACHE);
		assertEquals(true, ((Map<String, Object>) ask(new One(), "/main/tiComments/insertObject", comment, true, Info.NO_CACHE).data).get("success"));

		// Feeds headers straight to forHeader. The Set-Cookie value is kept as name=value, and
		// addAllCookies writes it into a cookie header ending in a semicolon, without the Path and
		// Expires attributes.
		HttpUtil.cleanCookies();
		HttpUtil.forHeader(new Header[] { new BasicHeader("Content-Type", "text/html; charset=UTF-8"),
				new BasicHeader("Set-Cookie", "token=YWI=; Path=/; Expires=Wed, 21 Oct 2026 07:28:00 GMT") });
		HttpPost request = new HttpPost("http://localhost/");
		HttpUtil.addAllCookies(request);
		assertEquals("token=YWI=;", request.getFirstHeader("cookie").getValue());
	}
}
