/*
 * Drives the complaint, message board, estate rating and questionnaire screens end to end under
 * Robolectric, against the server that StandIn.start() runs once for the class. Each test opens a
 * menu page through Pages.menu and follows each started screen with Pages.next. When an action
 * asks for a user, Pages.login answers the login screen that the action started. Answers that
 * arrive asynchronously are awaited with waitFor. Some tests add rows to the shared server, so
 * after posting they check the first row or a count taken before the post, not a fixed list.
 */
package com.telnonix.huanghai;

import static com.telnonix.app.Screens.post;
import static com.telnonix.app.Screens.waitFor;
import static com.telnonix.huanghai.Pages.alert;
import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.find;
import static com.telnonix.huanghai.Pages.login;
import static com.telnonix.huanghai.Pages.menu;
import static com.telnonix.huanghai.Pages.next;
import static com.telnonix.huanghai.Pages.pickPicture;
import static com.telnonix.huanghai.Pages.rows;
import static com.telnonix.huanghai.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.qingninjiandu.JiandutousuActivity;
import com.telnonix.huanghai.qingninjiandu.LiuyanActivity;
import com.telnonix.huanghai.qingninjiandu.LiuyanbanActivity;
import com.telnonix.huanghai.qingninjiandu.MyLiuYanActivity;
import com.telnonix.huanghai.qingninjiandu.MyTouSuActivity;
import com.telnonix.huanghai.qingninjiandu.TousuActivity;
import com.telnonix.huanghai.qingninjiandu.TousuDetailActivity;
import com.telnonix.huanghai.qingninjiandu.XiaoQuPingBiActivity;
import com.telnonix.huanghai.shequzixun.ViewerActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 监督投诉, 留言板, 小区物业 and 问卷调查 reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class QingninjianduTest {
	/**
	 * Runs once for the class, so every test here talks to the same server and sees what earlier
	 * tests wrote.
	 */
	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	/**
	 * Menu item 9 shows JiandutousuActivity as main.current. Its list must hold exactly these two
	 * titles, and the second row opens a detail whose reply text loads later.
	 */
	@Test
	public void complaintsListShowsCheckedOnes() throws Exception {
		MainActivity main = menu(9);
		ListView list = (ListView) ((JiandutousuActivity) main.current).getView().findViewById(android.R.id.list);
		assertEquals(Arrays.asList("夜间施工噪音", "楼道垃圾无人清理"), field(rows(list), "tousuTitle"));
		// Item positions count header views, so the second data row sits at getHeaderViewsCount()
		// + 1.
		list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
		TousuDetailActivity detail = next(main, TousuDetailActivity.class);
		// The detail fields fill in only after a request returns, so waiting for non-empty text
		// avoids comparing against the empty starting view.
		waitFor(() -> text(detail, R.id.textView10).length() > 0);
		assertEquals("已安排保洁清理。", text(detail, R.id.textView10));
	}

	@Test
	public void aComplaintIsFiledWithTypePlaceAndPictureAndFoundAgain() throws Exception {
		MainActivity main = menu(9);
		// button2 on the page first asks for sign-in. login consumes that LoginActivity and
		// returns it, and the form is the next screen that login starts.
		ShequbangTest.page(main, R.id.button2).performClick();
		TousuActivity form = next(login(main), TousuActivity.class);
		// Tapping submit with nothing filled in must raise the content alert before any request is
		// sent.
		form.findViewById(R.id.button1).performClick();
		assertEquals("请填写内容", alert());

		((EditText) form.findViewById(R.id.editText1)).setText("路灯不亮");
		// The dialog shown right after the tap is held as refusal, and the wait lasts until a
		// newer dialog appears. Row 1 of the ListView found in that newer dialog's decor view is
		// then picked, and its label lands in editText3.
		form.findViewById(R.id.editText3).performClick();
		AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != refusal);
		find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
		assertEquals("物业服务", text(form, R.id.editText3));
		((EditText) form.findViewById(R.id.content)).setText("小区东门路灯坏了一周。");
		// The locate control is the second child of the parent of my_poi, and tapping it fills
		// my_poi asynchronously.
		View locate = ((ViewGroup) form.findViewById(R.id.my_poi).getParent()).getChildAt(1);
		locate.performClick();
		waitFor(() -> text(form, R.id.my_poi).length() > 0);
		// pickPicture answers the pick screen that the tap started with an 8 by 8 PNG, so the
		// submit carries exactly one picture.
		pickPicture(form);
		form.findViewById(R.id.button1).performClick();
		// The form finishes only after a successful submit, so isFinishing is the pass condition
		// for the upload.
		waitFor(form::isFinishing);

		// No second login is expected here: next asserts that button1 opens MyTouSuActivity
		// straight from main, because the sign-in above still holds.
		ShequbangTest.page(main, R.id.button1).performClick();
		MyTouSuActivity mine = next(main, MyTouSuActivity.class);
		ListView list = (ListView) mine.findViewById(android.R.id.list);
		// The newest complaint is expected first, which is why only index 0 is checked.
		assertEquals("路灯不亮", field(rows(list), "tousuTitle").get(0));
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		TousuDetailActivity detail = next(mine, TousuDetailActivity.class);
		ViewGroup pictures = (ViewGroup) detail.findViewById(R.id.linearLayout1);
		// One picture view should appear, matching the one picture that was sent.
		waitFor(() -> pictures.getChildCount() == 1);
		assertEquals("物业服务", text(detail, R.id.textView20));
		pictures.getChildAt(0).performClick();
		// Tapping the picture opens ViewerActivity. Its extra displau_urls must be a server path
		// that starts with upload/.
		assertTrue(next(detail, ViewerActivity.class).getIntent().getStringExtra("displau_urls").startsWith("upload/"));
	}

	/**
	 * An empty box gets an alert. A blank message is refused by toast and kept. A real message
	 * appears first and adds exactly one row, and the user's own list shows it with every row's
	 * userId set to "1".
	 */
	@Test
	public void theMessageBoardPostsAndListsMine() throws Exception {
		MainActivity main = menu(10);
		LiuyanbanActivity board = next(main, LiuyanbanActivity.class);
		ListView list = (ListView) board.findViewById(android.R.id.list);
		// before is read after rows has waited for data, so it counts whatever the server already
		// holds, including rows that other tests added.
		int before = rows(list).size();
		board.findViewById(R.id.button2).performClick();
		assertEquals("请填写内容", alert());

		EditText box = (EditText) board.findViewById(R.id.content);
		// Three spaces get past the empty-box alert. That tap asks for sign-in, which login
		// consumes, so the next tap reaches the blank check behind the toast.
		box.setText("   ");
		board.findViewById(R.id.button2).performClick();
		login(board);
		board.findViewById(R.id.button2).performClick();
		waitFor(() -> "留言内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("a refused message is kept", "   ", box.getText().toString());
		box.setText("希望多组织亲子活动");
		board.findViewById(R.id.button2).performClick();
		waitFor(() -> "留言成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("希望多组织亲子活动", field(rows(list), "liuyanContent").get(0));
		assertEquals(before + 1, Pages.now(list).size());

		board.findViewById(R.id.right).performClick();
		MyLiuYanActivity mine = next(board, MyLiuYanActivity.class);
		List<Map> my = rows((ListView) mine.findViewById(android.R.id.list));
		assertEquals("希望多组织亲子活动", my.get(0).get("liuyanContent"));
		// nCopies builds a list of "1" as long as my, so every one of the user's rows must carry
		// userId "1".
		assertEquals(Collections.nCopies(my.size(), "1"), field(my, "userId"));
	}

	/**
	 * After signing in through the board's right button, the subject and content alerts must come
	 * in that order. A message containing & and # must then reach the server unchanged.
	 */
	@Test
	public void liuyanNeedsSubjectAndContent() throws Exception {
		LiuyanbanActivity board = next(menu(10), LiuyanbanActivity.class);
		board.findViewById(R.id.right).performClick();
		login(board);
		// setupActivity builds the form with no intent extras, and it relies on the sign-in done
		// just before.
		LiuyanActivity form = Robolectric.setupActivity(LiuyanActivity.class);
		form.findViewById(R.id.button1).performClick();
		assertEquals("请填写主题", alert());
		((EditText) form.findViewById(R.id.telnonix__content).findViewById(R.id.title)).setText("建议");
		form.findViewById(R.id.button1).performClick();
		assertEquals("请填写内容", alert());
		((EditText) form.findViewById(R.id.content)).setText("增设充电桩 & 快充#2");
		form.findViewById(R.id.button1).performClick();
		waitFor(() -> "留言成功".equals(ShadowToast.getTextOfLatestToast()));
		// The latest toast holds the short text, and the longer review message must also have been
		// shown at some point.
		assertTrue(ShadowToast.showedToast("留言成功，信息正在审核中..."));
		// Queries the server's list endpoint directly with a like filter on liuyan_content. The
		// quoted match proves that & and # were stored as typed, not split as form parameters.
		String stored = post(StandIn.url() + "main/tiLiuyanList/easyUiDatas", "liuyan_content=like_充电桩", null);
		assertTrue(stored, stored.contains("\"增设充电桩 & 快充#2\""));
	}

	/**
	 * Menu item 12 lists three estates, and the third starts at score 4.5. Sending a rating of 3
	 * from its row and refreshing must turn that score into 4.0.
	 */
	@Test
	public void aRatingChangesTheEstatesScore() throws Exception {
		XiaoQuPingBiActivity estates = next(menu(12), XiaoQuPingBiActivity.class);
		ListView list = (ListView) estates.findViewById(android.R.id.list);
		assertEquals("4.5", field(rows(list), "score").get(2));
		// Adapter positions include headers, so the third data row is at header count + 2. The
		// test works on this freshly built row view rather than on a shown child.
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list);
		assertEquals("海滨小区", ((TextView) row.findViewById(R.id.xiaoquName)).getText().toString());
		assertEquals(4.5f, ((RatingBar) row.findViewById(R.id.servceStarLevel)).getRating(), 0.01);
		row.findViewById(R.id.button1).performClick();
		// button1 opens the hidden rating panel. button2 sends the value in servceStarLevel1 and
		// must hide the panel again once the success toast appears.
		assertEquals(View.VISIBLE, row.findViewById(R.id.hideLinearLayout).getVisibility());
		((RatingBar) row.findViewById(R.id.servceStarLevel1)).setRating(3);
		row.findViewById(R.id.button2).performClick();
		waitFor(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, row.findViewById(R.id.hideLinearLayout).getVisibility());
		// onRefresh reloads the list, and waiting for three rows lets the reload land before the
		// new score is read.
		estates.onRefresh();
		waitFor(() -> Pages.now(list).size() == 3);
		assertEquals("4.0", field(Pages.now(list), "score").get(2));
	}

	/**
	 * Signs in through the board, then taps menu item 11 with the same id offset that
	 * Pages.started uses. It checks the page title and the detail link, and that following the
	 * link loads it with &user_id=1 appended.
	 */
	@Test
	public void theQuestionnaireOpensAndItsDetailLinkCarriesTheUser() throws Exception {
		MainActivity main = menu(10);
		LiuyanbanActivity board = next(main, LiuyanbanActivity.class);
		board.findViewById(R.id.right).performClick();
		login(board);
		main.findViewById(47475 + 11).performClick();
		WebContentActivity web = next(main, WebContentActivity.class);
		assertEquals("问卷调查", web.actionBar().getTitle().getText().toString());
		WebView view = (WebView) web.findViewById(R.id.webView1);
		String page = shadowOf(view).getLastLoadedUrl();
		// Fetches the loaded page from the server to confirm that it really links to the detail id
		// used below.
		try (InputStream in = new URL(page).openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("questions_detail.html?id=1401"));
		}
		String link = new URL(new URL(page), "questions_detail.html?id=1401").toString();
		// Calling the WebViewClient directly stands for a tap on the link, and the client must
		// load the link with the user id added.
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link);
		assertEquals(link + "&user_id=1", shadowOf(view).getLastLoadedUrl());
		// The first finish() leaves the screen open and only the second closes it, as these
		// asserts pin down.
		web.finish();
		assertFalse(web.isFinishing());
		web.finish();
		assertTrue(web.isFinishing());
	}
}
