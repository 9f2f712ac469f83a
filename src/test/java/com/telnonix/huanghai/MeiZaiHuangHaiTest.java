/*
 * Tests the 美在黄海 wall end to end against StandIn: listing shares with thumbnails, opening a
 * share's detail and its picture viewer, posting a share with a picture after login, deleting
 * one's own share, adding and removing comments, and paging and saving in TelnonixImageGallary.
 * Before each test the connectivity shadow reports a connected Wi-Fi network, and Pages.started(2)
 * builds the main activity, kept in controller and main. The static helpers sheet, confirm and
 * shown wrap the dialog taps and image waits that the tests repeat.
 */
package com.telnonix.huanghai;

import static com.telnonix.app.Screens.idle;
import static com.telnonix.app.Screens.waitFor;
import static com.telnonix.huanghai.NewsPagesTest.list;
import static com.telnonix.huanghai.NewsPagesTest.row;
import static com.telnonix.huanghai.NewsPagesTest.tap;
import static com.telnonix.huanghai.Pages.alert;
import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.login;
import static com.telnonix.huanghai.Pages.next;
import static com.telnonix.huanghai.Pages.pickPicture;
import static com.telnonix.huanghai.Pages.rows;
import static com.telnonix.huanghai.Pages.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.shequzixun.MeiZaiHuangHaiActivity;
import com.telnonix.huanghai.shequzixun.MeiZaiHuangHaiDetailActivity;
import com.telnonix.huanghai.shequzixun.SharePinglunActivity;
import com.telnonix.huanghai.shequzixun.ViewerActivity;
import com.telnonix.huanghai.util.TelnonixImageGallary;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** 美在黄海, its posting, detail, comments and the image viewers, reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class MeiZaiHuangHaiTest {
	/**
	 * Kept so the posting test can pause and resume the activity before reading the wall again.
	 */
	ActivityController<MainActivity> controller;
	MainActivity main;

	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	@Before
	public void wallOnWifi() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		controller = started(2);
		main = controller.get();
	}

	/** Taps the wall's 我要分享 and logs in on the login screen that it opens; returns the screen that follows. */
	<T extends Activity> T shareAs(String name, String password, Class<T> then) throws Exception {
		main.current.getView().findViewById(R.id.button1).performClick();
		// The result is whatever next returns for the class then, i.e. the screen started after
		// login.
		return next(login(main, name, password), then);
	}

	/**
	 * Idles before the tap so the latest dialog exists, and after it so the work the chosen item
	 * posts has run before the caller asserts; index counts items from 0.
	 */
	static void sheet(int index) {
		idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
		idle();
	}

	/**
	 * Presses the positive button of the latest alert dialog without idling afterwards, so callers
	 * waitFor the outcome.
	 */
	static void confirm() {
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	/**
	 * Images load asynchronously, so this waits until the view holds a BitmapDrawable before
	 * returning its bitmap; any other drawable type keeps it waiting.
	 */
	static Bitmap shown(ImageView view) throws InterruptedException {
		waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void wallListsSharesAndTheDetailShowsAndSharesThem() throws Exception {
		ListView wall = list(main);
		// Rows are found by id rather than position, so the order the server returns does not
		// matter.
		int at = field(rows(wall), "id").indexOf("201");
		View row = row(wall, at);
		assertEquals("傍晚的海边，晚霞真美。", ((TextView) row.findViewById(R.id.textView4)).getText().toString());
		// The thumbnail must be a bitmap 64 pixels wide.
		assertEquals(64, shown((ImageView) row.findViewById(R.id.imageView3)).getWidth());

		tap(wall, at);
		MeiZaiHuangHaiDetailActivity detail = next(main, MeiZaiHuangHaiDetailActivity.class);
		LinearLayout pictures = (LinearLayout) detail.findViewById(R.id.linearLayout1);
		// Two picture views are expected, matching the two paths that the viewer intent later
		// carries.
		waitFor(() -> pictures.getChildCount() == 2);
		assertEquals("zhangsan", ((TextView) detail.findViewById(R.id.textView3)).getText().toString());
		detail.actionBar().getRight().performClick();
		// Sheet item 1 of the action bar's right button leads to the 分享成功！ toast.
		sheet(1);
		assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());

		pictures.getChildAt(1).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		// The displau_urls extra holds both relative paths joined by | in display order.
		assertEquals("upload/s201a.png|upload/s201b.png", intent.getStringExtra("displau_urls"));
		// Robolectric records started activities without launching them, so the intent is replayed
		// into a freshly built ViewerActivity.
		ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) viewer.findViewById(R.id.viewpager);
		waitFor(() -> pager.getChildCount() > 0);
		shown((ImageView) pager.findViewWithTag(0));
		// Page 0 is found by its tag 0; the title 1/2 reports the first of two pictures.
		assertEquals("1/2", viewer.actionBar().getTitle().getText().toString());

		int six = field(rows(wall), "id").indexOf("203");
		// Share 203 carries six comma-separated image paths.
		assertEquals(6, rows(wall).get(six).get("imgs").toString().split(",").length);
		// setSelection, offset by the header count, scrolls that row into view so row() can find a
		// laid-out child for it.
		wall.setSelection(wall.getHeaderViewsCount() + six);
		shown((ImageView) row(wall, six).findViewById(R.id.imageView6));
	}

	@Test
	public void postingAShareWithAPictureListsItWithThePictureServedBack() throws Exception {
		MeiZaiHuangHaiActivity form = shareAs("zhangsan", "123456", MeiZaiHuangHaiActivity.class);
		form.findViewById(R.id.button1).performClick();
		// An empty post is refused with the 随便说点什么吧 alert before any picture is picked.
		assertEquals("随便说点什么吧", alert());

		pickPicture(form);
		((EditText) form.findViewById(R.id.content)).setText("  海上日出  ");
		form.findViewById(R.id.button1).performClick();
		// The form finishes once posting completes, so waitFor polls isFinishing.
		waitFor(form::isFinishing);

		// pause().resume() makes the wall read its list again, so the new share must appear as the
		// first row.
		controller.pause().resume();
		List<Map> rows = rows(list(main));
		assertEquals("海上日出", rows.get(0).get("content"));
		assertEquals("zhangsan", rows.get(0).get("shareUserName"));
		String path = (String) rows.get(0).get("imgs");
		assertTrue(path, path.startsWith("upload/"));
		// Fetching StandIn.url() plus the stored path proves the uploaded picture is served back
		// with a non-empty body.
		try (InputStream in = new URL(StandIn.url() + path).openStream()) {
			assertTrue(in.readAllBytes().length > 0);
		}
	}

	/** The delete button of the wall's row for a share, once the row is laid out. */
	static View delete(ListView wall, String id) {
		// Pages.now reads the rows without waiting; ListView children cover only visible rows, so
		// the child index subtracts getFirstVisiblePosition. For example, with one header, the
		// share at index 3 and first visible position 2, child 2 is used; a missing id or an
		// unlaid row yields null.
		int at = field(Pages.now(wall), "id").indexOf(id);
		View row = at < 0 ? null : wall.getChildAt(wall.getHeaderViewsCount() + at - wall.getFirstVisiblePosition());
		return row == null ? null : row.findViewById(R.id.imageButton1);
	}

	@Test
	public void ownShareCanBeDeletedAfterConfirming() throws Exception {
		// Logging in as lisi and closing the form at once leaves lisi signed in on the wall.
		shareAs("lisi", "654321", MeiZaiHuangHaiActivity.class).finish();
		ListView wall = list(main);
		// lisi's share 202 must show a visible delete button, while 201 must keep its button GONE.
		waitFor(() -> delete(wall, "202") != null && delete(wall, "202").getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, delete(wall, "201").getVisibility());
		delete(wall, "202").performClick();
		confirm();
		// The list must also be non-empty, so an empty list seen during reload cannot pass the
		// check early.
		waitFor(() -> !Pages.now(wall).isEmpty() && !field(Pages.now(wall), "id").contains("202"));
	}

	@Test
	public void commentsAreAddedListedAndDeleted() throws Exception {
		shareAs("lisi", "654321", MeiZaiHuangHaiActivity.class).finish();
		ListView wall = list(main);
		tap(wall, field(rows(wall), "id").indexOf("201"));
		MeiZaiHuangHaiDetailActivity detail = next(main, MeiZaiHuangHaiDetailActivity.class);
		detail.actionBar().getRight().performClick();
		// Sheet item 0 of the detail's right button opens the comments screen.
		sheet(0);
		SharePinglunActivity comments = next(detail, SharePinglunActivity.class);
		ListView list = (ListView) comments.findViewById(android.R.id.list);
		assertEquals("拍得真好！", rows(list).get(0).get("content"));

		comments.findViewById(R.id.button2).performClick();
		assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
		((EditText) comments.findViewById(R.id.content)).setText("晚霞像画一样");
		comments.findViewById(R.id.button2).performClick();
		// After posting, the list grows from the one served comment to two; waitFor polls until it
		// does.
		waitFor(() -> Pages.now(list).size() == 2);
		assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
		int mine = field(Pages.now(list), "content").indexOf("晚霞像画一样");
		assertEquals("lisi", Pages.now(list).get(mine).get("pinglunUserName"));

		// Deleting one's own comment and confirming must bring the list back to the single served
		// comment.
		row(list, mine).findViewById(R.id.imageButton1).performClick();
		confirm();
		waitFor(() -> Pages.now(list).size() == 1);
	}

	/**
	 * Native graphics mode yields real pixel values, which the test compares through getPixel.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void galleryPagesThroughItsPicturesAndSavesOne() throws Exception {
		// External storage is mounted and DCIM created so saving a picture has a place to write.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
		String host = StandIn.url();
		// Unlike displau_urls, the urls extra takes absolute URLs joined by |.
		Intent intent = new Intent(main, TelnonixImageGallary.class).putExtra("urls", host + "upload/s201a.png|" + host + "upload/s201b.png");
		TelnonixImageGallary gallery = Robolectric.buildActivity(TelnonixImageGallary.class, intent).setup().get();
		Gallery pictures = (Gallery) gallery.findViewById(R.id.gallery1);
		assertEquals(2, pictures.getAdapter().getCount());
		waitFor(() -> pictures.getChildCount() > 0);
		// The (32, 32) pixel of the first picture is kept to tell the two pictures apart.
		int first = shown((ImageView) pictures.getChildAt(0)).getPixel(32, 32);
		pictures.setSelection(1);
		idle();
		ImageView selected = (ImageView) pictures.getSelectedView();
		// The selected view may still show the old bitmap, so waitFor holds until its (32, 32)
		// pixel differs from the first picture's.
		waitFor(() -> selected.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) selected.getDrawable()).getBitmap().getPixel(32, 32) != first);
		int second = shown(selected).getPixel(32, 32);

		gallery.actionBar().getRight().performClick();
		// Sheet item 0 saves the picture; the toast reports a path under DCIM/HuangHai.
		sheet(0);
		String saved = ShadowToast.getTextOfLatestToast();
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "HuangHai");
		assertTrue(saved, saved.startsWith("加入相册成功，路径：" + dir.getAbsolutePath()));
		// The file path is cut from the toast, starting at the directory's absolute path, then
		// read back and decoded.
		byte[] jpeg = Files.readAllBytes(new File(saved.substring(saved.indexOf(dir.getAbsolutePath()))).toPath());
		int kept = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(32, 32);
		// Encoding can shift pixel values, so the saved colour only needs to be nearer the second
		// picture than the first.
		assertTrue("the picture on screen is saved", distance(kept, second) < distance(kept, first));
	}

	/**
	 * Sums the absolute red, green and blue differences and ignores alpha; for example, 0xFF102030
	 * against 0xFF203040 gives 16 + 16 + 16 = 48.
	 */
	static int distance(int a, int b) {
		return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
	}
}
