/*
 * Tests the application's shared ImageService under Robolectric against the local server. An
 * interceptor on the DataSevice HTTP client counts each request, so the assertions can tell a
 * network fetch from a cache hit. Each test starts on a Wi-Fi connection with loadImageOnluWifi
 * set to true, and the flag is reset after it. The display tests wait until an ImageView gets a
 * drawable, then compare bitmaps by identity to show that later requests reuse the cached object.
 * The upload tests tell per-file mode from single-request mode by request counts.
 */
package com.telnonix.iant;

import static com.telnonix.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;

import com.telnonix.StandIn;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.isu.Params;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.impl.client.AbstractHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The app's ImageService against the stand-in server; requests are counted at its HTTP client. */
@RunWith(RobolectricTestRunner.class)
public class ImageServiceTest {
	ImageService imageService;
	Activity activity;
	/**
	 * Counts requests passing the app's HTTP client. The assertions expect exact numbers, so a
	 * cache hit must add nothing.
	 */
	AtomicInteger requests = new AtomicInteger();

	/**
	 * Replaces any source bitmap with a new 2x2 one, so a processed result can be told by width
	 * from the 64-pixel-wide raw image.
	 */
	public static class Tiny implements ImageDisplay {
		public Bitmap preDisplay(ImageView imageView, Bitmap srcBitmap) {
			return Bitmap.createBitmap(2, 2, Bitmap.Config.RGB_565);
		}
	}

	/**
	 * Keeps the successInfo list passed to onDone; tests poll for it to become non-null to know
	 * the batch has finished.
	 */
	public static class Uploads implements OnImagesUpLoad {
		List<String> infos;

		public void onUpload(long index, long all, long upload, long total) {
		}

		public void onDone(List<File> success, List<File> fail, List<String> successInfo) {
			infos = successInfo;
		}

		public void canPrepOnContext() {
		}
	}

	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	@After
	public void tearDown() {
		// The flag is static, so a test that clears it would otherwise carry that setting into
		// later tests.
		ImageService.loadImageOnluWifi = true;
	}

	@Before
	public void setUp() {
		// Adds the counting interceptor to the shared client before any display, so every request
		// made in the test is counted.
		imageService = TelnonixApplaction.app().getImageService();
		((AbstractHttpClient) TelnonixApplaction.app().getDataSevice().getHttpClient())
				.addRequestInterceptor((r, c) -> requests.incrementAndGet());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		network(ConnectivityManager.TYPE_WIFI);
		ImageService.loadImageOnluWifi = true;
	}

	/**
	 * Makes the shadow ConnectivityManager report a connected active network of the given type,
	 * such as TYPE_WIFI or TYPE_MOBILE, so the Wi-Fi-only rule can be tested.
	 */
	void network(int type) {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	/**
	 * Starts a display into a fresh view and blocks until a drawable is set. It returns that
	 * bitmap so callers can compare its identity with earlier results.
	 */
	Bitmap show(String path, ImageDisplay display) throws InterruptedException {
		ImageView view = new ImageView(activity);
		imageService.displayImage(view, path, display);
		waitFor(() -> view.getDrawable() != null);
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void displayDownloadsOnceThenShowsFromCache() throws Exception {
		// A view made from the application context rather than from the activity still receives
		// its image.
		ImageView outsideAnActivity = new ImageView(activity.getApplicationContext());
		imageService.displayImage(outsideAnActivity, "upload/news2.png");
		waitFor(() -> outsideAnActivity.getDrawable() != null);
		Bitmap first = ((BitmapDrawable) outsideAnActivity.getDrawable()).getBitmap();
		assertEquals(64, first.getWidth());
		assertSame(first, show("upload/news2.png", null));
		// One request in total: the second display, into a new view, came from the cache and
		// returned the same Bitmap instance.
		assertEquals(1, requests.get());
	}

	@Test
	public void aViewShowsTheLastPictureItWasGiven() throws Exception {
		ImageView view = new ImageView(activity);
		imageService.displayImage(view, "upload/xq2.png", new Tiny());
		// the first load has passed its check and waits to be shown
		for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(10);
		// The view is given a second path while the first load is pending. The wait below passes
		// only if the 64-pixel xq3 image ends up shown, not the 2x2 Tiny result of xq2.
		imageService.displayImage(view, "upload/xq3.png");
		waitFor(() -> view.getDrawable() != null && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 64);
	}

	@Test
	public void wifiOnlyLoadsNothingOnMobile() throws Exception {
		network(ConnectivityManager.TYPE_MOBILE);
		ImageView view = new ImageView(activity);
		imageService.displayImage(view, "/main/service/images?root_id=2");
		// Gives background work time and drains the main looper repeatedly, so a load that was
		// going to happen would have shown before the check below.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNull(view.getDrawable());
		assertEquals(0, requests.get());
		// With the Wi-Fi-only flag off, the same path loads over the mobile network for exactly
		// one request.
		ImageService.loadImageOnluWifi = false;
		imageService.displayImage(view, "/main/service/images?root_id=2");
		waitFor(() -> view.getDrawable() != null);
		assertEquals(1, requests.get());
	}

	@Test
	public void processedBitmapIsCachedApartFromTheRawOne() throws Exception {
		// The first display, with no ImageDisplay, yields the raw bitmap; the Tiny displays then
		// yield a processed 2x2 bitmap that is cached separately from the raw one.
		Bitmap raw = show("upload/xq1.png", null);
		Bitmap tiny = show("upload/xq1.png", new Tiny());
		assertEquals(2, tiny.getWidth());
		assertSame(tiny, show("upload/xq1.png", new Tiny()));
		assertSame(raw, show("upload/xq1.png", null));
		assertNotSame(raw, tiny);
		// Four displays cost one request in total.
		assertEquals(1, requests.get());
	}

	@Test
	public void uploadsOneRequestPerFileOrAllInOne() throws Exception {
		File[] files = new File[2];
		for (int i = 0; i < files.length; i++) {
			files[i] = File.createTempFile("pic", ".png");
			Files.write(files[i].toPath(), new byte[] { 1, 2, 3, (byte) i });
		}
		Params params = Params.formStrings("m_type", "3", "root_id", "9999");
		Uploads each = new Uploads();
		// Without a mode argument each file is sent in its own request: two files give two
		// requests and two success infos.
		imageService.uploadImages("/main/uploadService/uploadsMulti", params, files, each);
		waitFor(() -> each.infos != null);
		assertEquals(2, each.infos.size());
		assertEquals(2, requests.get());
		Uploads all = new Uploads();
		// With "all", both files go in one request, so the count rises by one to 3 and the single
		// info string holds both upload paths.
		imageService.uploadImages("/main/uploadService/uploadsMulti", params, files, all, "all");
		waitFor(() -> all.infos != null);
		assertEquals(3, requests.get());
		assertEquals(2, all.infos.get(0).split("upload/").length - 1);
	}
}
