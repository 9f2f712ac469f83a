/*
 * Drives MainActivity through Robolectric against the server that StandIn starts once per class.
 * It covers the opening menu and news page, switching pages from menu cells, cells that launch
 * other screens, the two-press Back exit, and an update offer that ends in an install intent. Each
 * test takes its activity from Pages.menu with a menu index, then asserts on the action-bar title,
 * main.current, started intents, toasts or dialogs.
 */
package com.telnonix.huanghai;

import static com.telnonix.app.Screens.idle;
import static com.telnonix.app.Screens.waitFor;
import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.menu;
import static com.telnonix.huanghai.Pages.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.qingninjiandu.LiuyanbanActivity;
import com.telnonix.huanghai.qingninjiandu.XiaoQuPingBiActivity;
import com.telnonix.huanghai.shequzixun.ShequxinwenFragment;
import com.telnonix.huanghai.shequzixun.TongzhigonggaoFragment;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start — menu, first page, switching pages, Back, the update. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@BeforeClass
	public static void server() {
		// Started before any test, so list loads and the update check have a server at
		// StandIn.url() to answer them.
		StandIn.start();
	}

	@Test
	public void startShowsTheMenuAndTheNewsFromTheServer() throws Exception {
		MainActivity main = menu(0);
		assertEquals("动态时讯", main.actionBar.getTitle().getText().toString());
		assertEquals(6, main.tableLayout.getChildCount());
		assertTrue(main.current instanceof ShequxinwenFragment);
		ListView list = (ListView) main.current.getView().findViewById(android.R.id.list);
		// field(rows(list), "title") gathers every row's title, so the check passes wherever that
		// news item sits in the list.
		assertTrue(field(rows(list), "title").contains("海滨社区举办邻里文化节"));
	}

	@Test
	public void aMenuCellSwitchesPageAndTitleAndClosesTheDrawer() {
		MainActivity main = menu(1);
		assertEquals("温馨提示", main.actionBar.getTitle().getText().toString());
		assertTrue(main.current instanceof TongzhigonggaoFragment);
		// The loop idles the main looper in 50 ms steps and redraws the decor view after each one;
		// 20 steps give about one second of animation time before the drawer's visibility is
		// checked.
		Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 20; i++, main.getWindow().getDecorView().draw(canvas))
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertFalse(main.drawerLayout.isDrawerVisible(main.drawer));
	}

	@Test
	public void activityCellsOpenTheirScreens() {
		MainActivity main = menu(10);
		// menu(10) alone must already have started LiuyanbanActivity, so the first recorded intent
		// is read before any click.
		assertEquals(LiuyanbanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(47475 + 12).performClick();
		assertEquals(XiaoQuPingBiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(47475 + 11).performClick();
		// This click must start a web screen with the title extra 问卷调查 and a url extra ending in
		// /module/questions.
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals("问卷调查", web.getStringExtra("title"));
		assertTrue(web.getStringExtra("url").endsWith("/module/questions"));
		// The title must still read 动态时讯: launching other screens leaves the current page
		// unchanged.
		assertEquals("动态时讯", main.actionBar.getTitle().getText().toString());
	}

	@Test
	public void backTwiceExits() {
		MainActivity main = menu(0);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first Back press returns false and only shows the toast, leaving the activity
		// running; the second press returns true and finishes it.
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出系统", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(main.isFinishing());
	}

	@Test
	public void aNewerVersionIsOfferedAndDownloadedForInstall() throws Exception {
		// Both results are pinned before the activity starts: check(2) must be true and check(1)
		// false.
		assertTrue(UpdateUtil.check(2));
		assertFalse(UpdateUtil.check(1));
		MainActivity main = menu(0);
		// The offer dialog appears asynchronously, so waitFor polls until ShadowDialog reports
		// one.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(offer).getMessage().toString().startsWith("更新内容:"));
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// idle() runs the main-thread work the positive button queued before polling for the
		// install intent.
		idle();
		// A one-element array lets the lambda below store the intent it finds, since a lambda can
		// only capture effectively final locals.
		Intent[] install = new Intent[1];
		waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		// Reading one byte through the content resolver shows the install URI resolves to data;
		// read() returns -1 only at the end of the stream.
		assertTrue(main.getContentResolver().openInputStream(install[0].getData()).read() >= 0);
	}
}
