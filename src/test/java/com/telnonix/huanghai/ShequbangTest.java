/*
 * Drives the activity pages behind menu item 13 and the market pages behind menu item 14 under
 * Robolectric, against the server that StandIn.start() runs once for the class. page reaches views
 * inside the page that MainActivity shows as current, and QingninjianduTest reuses it. at turns a
 * field value into a list position. Tests here post activities and items and join an activity, so
 * rows are found by value or expected first, never by a fixed position in seeded data. Sign-in
 * goes through Pages.login whenever a tap starts the login screen.
 */
package com.telnonix.huanghai;

import static com.telnonix.app.Screens.idle;
import static com.telnonix.app.Screens.waitFor;
import static com.telnonix.huanghai.Pages.alert;
import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.login;
import static com.telnonix.huanghai.Pages.menu;
import static com.telnonix.huanghai.Pages.next;
import static com.telnonix.huanghai.Pages.pickPicture;
import static com.telnonix.huanghai.Pages.rows;
import static com.telnonix.huanghai.Pages.started;
import static com.telnonix.huanghai.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.telnonix.StandIn;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.huanghai.shequbang.FaBuTiaoZaoActivity;
import com.telnonix.huanghai.shequbang.FaQiHuoDongActivity;
import com.telnonix.huanghai.shequbang.HuoDongDetailActivity;
import com.telnonix.huanghai.shequbang.MyTiaoZaoListActivity;
import com.telnonix.huanghai.shequbang.TaozaoDetailActivity;
import com.telnonix.widget.WaterfallListView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 爱心帮 and 跳蚤市场 reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class ShequbangTest {
	/**
	 * Runs once for the class, so joins and posts made by one test are visible to the others.
	 */
	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	/** The list position of the row whose field holds value (other tests add rows to the shared stand-in). */
	static int at(ListView list, String name, Object value) throws Exception {
		// Example: with one header and themes [A, B], at(list, "theme", "B") gives 1 + 1 = 2. A
		// missing value makes indexOf return -1, which lands one position before the first data
		// row.
		return list.getHeaderViewsCount() + field(rows(list), name).indexOf(value);
	}

	/**
	 * Searches only the view of main.current, so the id resolves inside the page being shown.
	 */
	static View page(MainActivity main, int id) {
		return main.current.getView().findViewById(id);
	}

	/**
	 * Only the last two themes are compared, because the activity test below adds new activities
	 * at the top.
	 */
	@Test
	public void theActivitiesAreListed() throws Exception {
		MainActivity main = menu(13);
		ListView list = (ListView) page(main, android.R.id.list);
		List<Object> themes = field(rows(list), "theme");
		assertEquals(Arrays.asList("关爱独居老人", "周末海滩清洁"), themes.subList(themes.size() - 2, themes.size()));
		// assertEquals boxes 0 as an Integer, so persionNum must be stored in the row map as a
		// number, not a string.
		assertEquals(0, rows(list).get(themes.indexOf("关爱独居老人")).get("persionNum"));
	}

	/**
	 * Posts an activity with theme, content, date, phone and picture after the empty-theme alert.
	 * After a reload the activity must be first in the list, and its detail shows the date and one
	 * picture.
	 */
	@Test
	public void anActivityIsStartedWithDateAndPictureAndShown() throws Exception {
		ActivityController<MainActivity> controller = started(13);
		MainActivity main = controller.get();
		ListView list = (ListView) page(main, android.R.id.list);
		// Waits for the first load so the list holds data before the form is opened and the page
		// reloads later.
		rows(list);
		page(main, R.id.button1).performClick();
		FaQiHuoDongActivity form = next(login(main), FaQiHuoDongActivity.class);
		form.findViewById(R.id.button1).performClick();
		assertEquals("请填写活动主题", alert());

		((EditText) form.findViewById(R.id.editText1)).setText("冬季义务理发");
		((EditText) form.findViewById(R.id.content)).setText("为社区老人免费理发。");
		// The tap shows a DialogFragment tagged date, and idle runs the fragment transaction so
		// that findFragmentByTag finds it.
		form.findViewById(R.id.editText2).performClick();
		idle();
		DatePickerDialog date = (DatePickerDialog) ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("date")).getDialog();
		// Months in updateDate count from zero, so 0 means January and the field reads 2027-01-15.
		date.updateDate(2027, 0, 15);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("2027-01-15", text(form, R.id.editText2));
		((EditText) form.findViewById(R.id.editText3)).setText("13800000001");
		pickPicture(form);
		form.findViewById(R.id.button1).performClick();
		waitFor(form::isFinishing);

		// Pausing and resuming main is expected to reload the page, and the wait covers that
		// reload.
		controller.pause().resume();
		waitFor(() -> field(Pages.now(list), "theme").contains("冬季义务理发"));
		// The new activity must be first, which lets the click below use the first data position.
		assertEquals("冬季义务理发", field(Pages.now(list), "theme").get(0));
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		HuoDongDetailActivity detail = next(main, HuoDongDetailActivity.class);
		waitFor(() -> text(detail, R.id.textView1).length() > 0);
		assertEquals("截止日期:2027-01-15 00:00:00", text(detail, R.id.textView5));
		assertEquals(1, ((android.view.ViewGroup) detail.findViewById(R.id.linearLayout1)).getChildCount());
	}

	/**
	 * On the activity with theme 周末海滩清洁, the join button first shows a count of 1, and sharing
	 * shows a toast. A tap before sign-in starts the login screen. A tap after it joins, disables
	 * the button and shows a count of 2. A fresh detail of the same activity then gets the failure
	 * toast when joining again.
	 */
	@Test
	public void joiningCountsOnceAndTheServerRefusesASecondJoin() throws Exception {
		MainActivity main = menu(13);
		ListView list = (ListView) page(main, android.R.id.list);
		list.performItemClick(null, at(list, "theme", "周末海滩清洁"), 0);
		HuoDongDetailActivity detail = next(main, HuoDongDetailActivity.class);
		View join = detail.findViewById(R.id.button1);
		// The join button stays disabled until the detail has loaded, so waiting on isEnabled
		// waits for the data.
		waitFor(join::isEnabled);
		assertEquals("我要加入(1)", text(detail, R.id.button1));
		detail.findViewById(R.id.right).performClick();
		assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
		// This tap, made before sign-in, starts the login screen that login(detail) then answers.
		join.performClick();
		login(detail);
		join.performClick();
		waitFor(() -> !join.isEnabled());
		assertEquals("加入活动成功", ShadowToast.getTextOfLatestToast());
		assertEquals("我要加入(2)", text(detail, R.id.button1));

		// The fresh detail lets the tap through, and the refusal arrives asynchronously as the
		// failure toast.
		list.performItemClick(null, at(list, "theme", "周末海滩清洁"), 0);
		HuoDongDetailActivity again = next(main, HuoDongDetailActivity.class);
		waitFor(again.findViewById(R.id.button1)::isEnabled);
		again.findViewById(R.id.button1).performClick();
		waitFor(() -> "加入活动失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Signs in with the second test account and opens the same activity.
	 */
	@Test
	public void whoHasJoinedIsToldSoWithoutAsking() throws Exception {
		MainActivity main = menu(13);
		page(main, R.id.button1).performClick();
		login(main, "lisi", "654321");
		ListView list = (ListView) page(main, android.R.id.list);
		list.performItemClick(null, at(list, "theme", "周末海滩清洁"), 0);
		HuoDongDetailActivity detail = next(main, HuoDongDetailActivity.class);
		waitFor(detail.findViewById(R.id.button1)::isEnabled);
		// The toast is read right after the tap with no wait, so the already-joined message must
		// appear without waiting on any reply.
		detail.findViewById(R.id.button1).performClick();
		assertEquals("您已加入本次活动", ShadowToast.getTextOfLatestToast());

		// With id 9999 the detail shows no activity, and the share tap must leave the latest toast
		// unchanged from the one above.
		Intent unknown = new Intent(main, HuoDongDetailActivity.class).putExtra("id", "9999");
		HuoDongDetailActivity none = Robolectric.buildActivity(HuoDongDetailActivity.class, unknown).setup().get();
		none.findViewById(R.id.right).performClick();
		assertEquals("nothing is shared before an activity is shown", "您已加入本次活动", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The first market page holds 12 rows. A request for the next page that fails must be retried
	 * on the next idle scroll and then add rows, all with photos. The first item opens a WebView
	 * detail, whose picture callback opens ImageZoom.
	 */
	@Test
	public void theMarketPagesByTwelveAndOpensAnItem() throws Exception {
		MainActivity main = menu(14);
		WaterfallListView list = (WaterfallListView) page(main, android.R.id.list);
		assertEquals(12, rows(list).size());
		// Moving the selection to the last row and idling brings the list to its end, so the IDLE
		// scroll state below asks for the next page.
		list.setSelection(list.getCount() - 1);
		idle();
		// the next page fails once (no server there), then is asked again
		String host = TelnonixApplaction.app().dataSeviceConfig().getDebughost();
		TelnonixApplaction.app().dataSeviceConfig().setDebughost("http://localhost:1/");
		list.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		View progress = main.findViewById(R.id.progressBar1);
		// The progress bar leaving VISIBLE marks the failed request as done before the host is put
		// back.
		waitFor(() -> progress.getVisibility() != View.VISIBLE);
		TelnonixApplaction.app().dataSeviceConfig().setDebughost(host);
		list.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> Pages.now(list).size() > 12);
		// No row from either page may lack a photo value.
		assertFalse(field(Pages.now(list), "photo").contains(null));

		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		TaozaoDetailActivity detail = next(main, TaozaoDetailActivity.class);
		WebView web = (WebView) detail.findViewById(R.id.webview);
		String page = shadowOf(web).getLastLoadedUrl();
		// The detail URL must carry the first row's id followed by &appType=mobile.
		assertTrue(page.endsWith("/tiaozaoDetail?id=" + Pages.now(list).get(0).get("id") + "&appType=mobile"));
		try (InputStream in = new URL(page).openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<img src=\"/upload/"));
		}
		detail.findViewById(R.id.right).performClick();
		assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
		((TaozaoDetailActivity.ImageListner) shadowOf(web).getJavascriptInterface("imagelistner")).viewImage("http://x/upload/a.png");
		assertEquals("http://x/upload/a.png", next(detail, ImageZoom.class).getIntent().getStringExtra("url"));
	}

	/**
	 * The publish form alerts on a missing phone number, then on 12345, which it also clears. It
	 * accepts 0532-88886666, and the item then heads the user's own list with an uploaded photo.
	 */
	@Test
	public void anItemIsPublishedAfterItsChecksAndListedInMine() throws Exception {
		MainActivity main = menu(14);
		page(main, R.id.button2).performClick();
		FaBuTiaoZaoActivity form = next(login(main), FaBuTiaoZaoActivity.class);
		((EditText) form.findViewById(R.id.editText1)).setText("八成新婴儿车");
		((EditText) form.findViewById(R.id.content)).setText("可折叠，带遮阳棚。");
		((EditText) form.findViewById(R.id.editText3)).setText("张三");
		form.findViewById(R.id.button1).performClick();
		assertEquals("请填写联系电话", alert());
		EditText phone = (EditText) form.findViewById(R.id.editText4);
		phone.setText("12345");
		form.findViewById(R.id.button1).performClick();
		assertEquals("联系电话格式不正确，请重新填写", alert());
		// A rejected number is cleared from the box, so the next setText starts from empty.
		assertEquals("", phone.getText().toString());
		phone.setText("0532-88886666");
		pickPicture(form);
		form.findViewById(R.id.button1).performClick();
		waitFor(form::isFinishing);

		page(main, R.id.button1).performClick();
		MyTiaoZaoListActivity mine = next(main, MyTiaoZaoListActivity.class);
		ListView list = (ListView) mine.findViewById(android.R.id.list);
		assertEquals("八成新婴儿车", field(rows(list), "theme").get(0));
		// The photo field holds a server path under upload/, which shows the picked picture was
		// uploaded.
		assertTrue(field(rows(list), "photo").get(0).toString().startsWith("upload/"));
	}
}
