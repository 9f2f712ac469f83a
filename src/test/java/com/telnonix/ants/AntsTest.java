/*
 * Robolectric tests that drive the ants HTTP, bitmap and download services against the server
 * StandIn starts once per class, with a new Host activity for each test. counted() adds a request
 * interceptor to a service's HTTP client, so the requests counter shows how many requests actually
 * went out, which tells cache hits apart from network loads. Reply keeps the last value, failure
 * and progress strings, and done() polls through Screens.waitFor until a value or an error
 * arrives.
 */
package com.telnonix.ants;

import static com.telnonix.app.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.telnonix.StandIn;
import com.telnonix.ants.impl.AntsBitmap;
import com.telnonix.ants.impl.AntsHttp;
import com.telnonix.ants.impl.DownLoader;
import com.telnonix.ants.request.AntsParams;
import com.telnonix.ants.response.AntsResponse;
import com.telnonix.ants.response.Record;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ants services against the stand-in server, each request counted at the HTTP client. */
@RunWith(RobolectricTestRunner.class)
public class AntsTest {
	/**
	 * Set once by server(); every test builds its services from it.
	 */
	static String url;
	Host host;
	/**
	 * JUnit makes a new instance for each test, so each test counts from zero; only services
	 * passed through counted() add to it.
	 */
	AtomicInteger requests = new AtomicInteger();

	/**
	 * An Activity that also implements INetService.Damon; setUp builds a new one for each test.
	 */
	public static class Host extends Activity implements INetService.Damon {
	}

	/**
	 * onLoading keeps every progress call in order as current/total, and the download test checks
	 * the last one.
	 */
	static class Reply<T> implements AntsResponse<T> {
		T value;
		Throwable error;
		List<String> loading = new ArrayList<String>();
		public boolean isProgress() { return true; }
		public void onStart(String action) { }
		public void onLoading(long total, long current) { loading.add(current + "/" + total); }
		public void onSuccess(String action, T t) { value = t; }
		public void onFailure(String action, Throwable t) { error = t; }
	}

	static class Rows extends Reply<Record> implements AntsResponse<Record> {
	}

	static class Text extends Reply<String> implements AntsResponse<String> {
	}

	@BeforeClass
	public static void server() {
		url = StandIn.start();
	}

	@Before
	public void setUp() {
		host = Robolectric.buildActivity(Host.class).setup().get();
	}

	<S extends INetService> S counted(S service) {
		// Counting happens at the HTTP client, so a get answered from cache adds nothing.
		service.getHttpClient().addRequestInterceptor((request, context) -> requests.incrementAndGet());
		return service;
	}

	/**
	 * Returns the same reply; waitFor fails the test after about ten seconds without an answer.
	 */
	static <T> Reply<T> done(Reply<T> reply) throws InterruptedException {
		waitFor(() -> reply.value != null || reply.error != null);
		return reply;
	}

	@Test
	public void getIsCachedUntilRefreshedOrExpired() throws Exception {
		AntsHttp http = counted(Ants.data(host, url));
		Record first = done(fetch(http, "appQueryXiaoQu")).value;
		assertTrue(((List<?>) first.get("rows")).size() > 1);
		assertEquals(first, fetch(http, "appQueryXiaoQu").value); // at once, from memory
		// Only the memory cache is cleared; the stored copy stays.
		http.getCache().clear();
		assertEquals(first, done(fetch(http, "appQueryXiaoQu")).value); // from disk
		// Three gets, one request: the second and third came from cache.
		assertEquals(1, requests.get());
		Rows refreshed = new Rows();
		// refresh goes to the network although the key is cached, which makes the second request.
		http.refresh("appQueryXiaoQu", null, refreshed);
		assertEquals(first, done(refreshed).value);
		assertEquals(2, requests.get());

		http.configCommonCacheTime(1);
		Rows page = new Rows();
		// The arguments fill each %d in order, giving appQueryXiaoQu?pageNo=1&pageSize=1, a new
		// cache key and so request three.
		http.get("appQueryXiaoQu?pageNo=%d&pageSize=%d", page, 1, 1);
		assertEquals(1, ((List<?>) done(page).value.get("rows")).size());
		// The 5 ms sleep outlasts the cache time of 1 set above, so the same key is stale and the
		// fetch goes out again: request four.
		Thread.sleep(5);
		done(fetch(http, "appQueryXiaoQu?pageNo=1&pageSize=1"));
		assertEquals(4, requests.get());
	}

	/**
	 * Starts a get without waiting; a cached answer can already be in value when it returns, which
	 * the memory check relies on.
	 */
	static Rows fetch(AntsHttp http, String action) {
		Rows rows = new Rows();
		http.get(action, rows);
		return rows;
	}

	@Test
	public void postSendsItsFormUncached() throws Exception {
		AntsHttp http = counted(Ants.data(host, url));
		AntsParams params = new AntsParams();
		params.put("pageSize", 1);
		// The same params posted twice make two requests, so a post is not answered from cache;
		// its reply comes back as raw JSON text.
		for (int i = 0; i < 2; i++) {
			Text text = new Text();
			http.post("appQueryXiaoQu", params, text);
			assertTrue(done(text).value.startsWith("{\"rows\":[{"));
		}
		assertEquals(2, requests.get());
	}

	@Test
	public void stoppedServiceOrFinishingHostGetsNoReply() throws Exception {
		AntsHttp http = Ants.data(host, url);
		for (int i = 0; i < 2; i++) {
			Text text = new Text();
			// post returns the running AsyncTask, so the loop waits for FINISHED, because no
			// callback will come.
			AsyncTask<?, ?, ?> task = (AsyncTask<?, ?, ?>) http.post("appQueryXiaoQu", new AntsParams(), text);
			// Round 0 stops the service right after posting; round 1 posts from the host that
			// round 0 finished. In both rounds the task ends and neither callback runs.
			if (i == 0)
				http.stop();
			waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
			assertNull(text.value);
			assertNull(text.error);
			// Restarted so that round 1 tests the finishing host alone.
			http.start();
			host.finish();
		}
	}

	@Test
	public void displayShowsPlaceholderThenOneLoadForAllViews() throws Exception {
		AntsBitmap bitmap = counted(Ants.bitmap(host, url));
		ImageView a = new ImageView(host), b = new ImageView(host), c = new ImageView(host),
				d = new ImageView(host);
		bitmap.display(a, "upload/news1.png", android.R.color.black);
		bitmap.display(b, "upload/news1.png", android.R.color.black);
		// Before the load ends, b already shows the placeholder colour as a ColorDrawable.
		assertTrue(b.getDrawable() instanceof ColorDrawable);
		waitFor(() -> a.getDrawable() instanceof BitmapDrawable && b.getDrawable() instanceof BitmapDrawable);
		Bitmap plain = ((BitmapDrawable) a.getDrawable()).getBitmap();
		// Both views waited on one load and got the very same Bitmap object.
		assertSame(plain, ((BitmapDrawable) b.getDrawable()).getBitmap());
		assertTrue(plain.getWidth() > 1);

		// A BitmapDisplay with its own subKey gets its own result: preDisplay turns the source
		// into a 1x1 bitmap, and no new request goes out for it.
		bitmap.display(c, "upload/news1.png", 0, 0, new IBitmap.BitmapDisplay() {
			public Bitmap preDisplay(Bitmap source) { return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); }
			public String subKey() { return "dot"; }
		});
		waitFor(() -> c.getDrawable() instanceof BitmapDrawable);
		assertEquals(1, ((BitmapDrawable) c.getDrawable()).getBitmap().getWidth());
		// No wait here: the plain bitmap is in memory, so d gets it at once.
		bitmap.display(d, "upload/news1.png");
		assertSame(plain, ((BitmapDrawable) d.getDrawable()).getBitmap());
		// One request served all four views.
		assertEquals(1, requests.get());
	}

	@Test
	public void aWaitingViewLoadsWhenTheLoadItWaitsOnTurnsToAnotherPicture() throws Exception {
		AntsBitmap bitmap = Ants.bitmap(host, url);
		ImageView owner = new ImageView(host), waiting = new ImageView(host);
		bitmap.display(owner, "upload/news1.png");
		bitmap.display(waiting, "upload/news1.png");
		// Pointing owner at another picture must not strand the view that was queued behind its
		// first load; both still end up with a bitmap.
		bitmap.display(owner, "upload/news2.png");
		waitFor(() -> owner.getDrawable() instanceof BitmapDrawable && waiting.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void downloadWritesAndResumesAFile() throws Exception {
		DownLoader loader = counted(Ants.downLoader(host, url));
		File whole = new File(host.getCacheDir(), "whole.png");
		Reply<File> reply = done(download(loader, whole, false));
		assertEquals(whole, reply.value);
		byte[] bytes = Files.readAllBytes(whole.toPath());
		// The last progress entry is length/length, e.g. 2048/2048 for a 2048-byte file.
		assertEquals(bytes.length + "/" + bytes.length, reply.loading.get(reply.loading.size() - 1));

		File part = new File(host.getCacheDir(), "part.png");
		// Ten zero bytes make a partial file. With isResume true only the bytes from offset 10 are
		// appended, so the first ten stay zero and the rest match the whole file from offset 10.
		Files.write(part.toPath(), new byte[10]);
		done(download(loader, part, true));
		byte[] resumed = Files.readAllBytes(part.toPath());
		assertArrayEquals(new byte[10], Arrays.copyOf(resumed, 10));
		assertArrayEquals(Arrays.copyOfRange(bytes, 10, bytes.length),
				Arrays.copyOfRange(resumed, 10, resumed.length));

		Reply<File> missing = new Reply<File>();
		// A path the server does not have ends in onFailure with an AntsException; this overload
		// takes no resume flag.
		loader.download("upload/none.png", part, missing);
		assertTrue(done(missing).error instanceof AntsException);
	}

	static Reply<File> download(DownLoader loader, File dest, boolean isResume) {
		Reply<File> reply = new Reply<File>();
		loader.download("upload/news1.png", dest, isResume, reply);
		return reply;
	}
}
