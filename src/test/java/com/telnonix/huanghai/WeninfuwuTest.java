/*
 * Drives the community resource page, the affairs guide page and the legal advice page behind menu
 * items 4, 5 and 6 under Robolectric, against the server that StandIn.start() runs. Lists are read
 * through Pages.rows and filtered through the box that Pages.search finds, by sending
 * IME_ACTION_SEARCH. The legal advice test signs in through Screens.signIn instead of the login
 * screen. It posts a question and then finds it first in the user's own list and in its detail.
 */
package com.telnonix.huanghai;

import static com.telnonix.app.Screens.idle;
import static com.telnonix.app.Screens.signIn;
import static com.telnonix.app.Screens.waitFor;
import static com.telnonix.huanghai.Pages.alert;
import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.menu;
import static com.telnonix.huanghai.Pages.next;
import static com.telnonix.huanghai.Pages.rows;
import static com.telnonix.huanghai.Pages.search;
import static com.telnonix.huanghai.Pages.started;
import static com.telnonix.huanghai.Pages.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.weninfuwu.CommunityResourcesQueryActivity;
import com.telnonix.huanghai.weninfuwu.OnlineLegalAdviceInsert;
import com.telnonix.huanghai.weninfuwu.OnlineLegalAdviceList;
import com.telnonix.huanghai.weninfuwu.OnlineLegalAdviceListDetail;
import com.telnonix.huanghai.weninfuwu.ResidentsAffairsGuideActivity;
import com.telnonix.huanghai.weninfuwu.ResidentsAffairsGuideDetailActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 社区资源, 办事指南, 在线咨询 from the menu (WidgetsTest pages through them). */
@RunWith(RobolectricTestRunner.class)
public class WeninfuwuTest {
	/**
	 * Runs once for the class, so a question posted here stays on the server for later tests.
	 */
	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	/**
	 * Category textView2 on menu page 4 opens a query screen with two rows. A search narrows these
	 * to one, and the phone icon on that row starts a dial intent with its tel: URI.
	 */
	@Test
	public void resourceCategoryListsSearchesAndDials() throws Exception {
		MainActivity main = menu(4);
		main.findViewById(R.id.textView2).performClick();
		CommunityResourcesQueryActivity page = next(main, CommunityResourcesQueryActivity.class);
		assertEquals("社区服务", page.actionBar().getTitle().getText().toString());
		ListView list = (ListView) page.findViewById(android.R.id.list);
		assertEquals(Arrays.asList("金沙社区服务站", "海滨社区服务中心"), field(rows(list), "smallclassname"));

		search(list).setText("海滨");
		// IME_ACTION_SEARCH stands for the keyboard's search key, and rows then reads the filtered
		// list.
		search(list).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(Arrays.asList("海滨社区服务中心"), field(rows(list), "smallclassname"));

		// The adapter builds the view for the first data position, and tapping its imageView1 must
		// start ACTION_DIAL.
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.imageView1).performClick();
		Intent dial = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0000-1000003", dial.getData().toString());
	}

	/**
	 * Button4 on menu page 5 opens the category with the same title. It holds one guide, whose
	 * detail shows HTML text.
	 */
	@Test
	public void guideButtonOpensItsCategoryAndDetail() throws Exception {
		MainActivity main = menu(5);
		main.findViewById(R.id.Button4).performClick();
		ResidentsAffairsGuideActivity page = next(main, ResidentsAffairsGuideActivity.class);
		assertEquals("老年证办理", page.actionBar().getTitle().getText().toString());
		ListView list = (ListView) page.findViewById(android.R.id.list);
		assertEquals(Arrays.asList("老年证办理"), field(rows(list), "serviceTitle"));

		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		ResidentsAffairsGuideDetailActivity detail = next(page, ResidentsAffairsGuideDetailActivity.class);
		// The detail shows its content through loadDataWithBaseURL, and webPage waits for that
		// call and returns the HTML it was given.
		assertTrue(webPage(detail).contains("年满60周岁"));
	}

	/**
	 * Checks the search on the advice list. It then checks the empty and too-long subject alerts
	 * and posts a question. After main resumes, no zaixianzixun entry may remain, and the question
	 * must head the user's list and show its title in the detail.
	 */
	@Test
	public void legalAdviceSearchAskAndSeeOwnQuestion() throws Exception {
		ActivityController<MainActivity> controller = started(6);
		MainActivity main = controller.get();
		ListView list = (ListView) main.current.getView().findViewById(android.R.id.list);
		assertEquals(Arrays.asList("劳动合同到期不续签", "房屋租赁合同纠纷"), field(rows(list), "zixunTitle"));
		search(list).setText("租赁");
		search(list).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(Arrays.asList("房屋租赁合同纠纷"), field(rows(list), "zixunTitle"));

		// signIn sets the user directly, so next asserts that the ask button opens the form with
		// no login screen in between.
		signIn("1", "zhangsan");
		main.findViewById(R.id.zixun).performClick();
		OnlineLegalAdviceInsert ask = next(main, OnlineLegalAdviceInsert.class);
		EditText title = (EditText) ask.findViewById(R.id.telnonix__content).findViewById(R.id.title);
		ask.findViewById(R.id.button1).performClick();
		assertEquals("请填写主题", alert());
		// Replacing the 101 NUL characters of a new char array gives a 101-character title, long
		// enough to trip the too-long alert.
		title.setText(new String(new char[101]).replace('\0', '问'));
		ask.findViewById(R.id.button1).performClick();
		assertEquals("主题输入过长", alert());
		title.setText("物业费上涨是否合法");
		((EditText) ask.findViewById(R.id.content)).setText("物业未经业主同意上涨物业费。");
		ask.findViewById(R.id.button1).performClick();
		waitFor(ask::isFinishing);

		// Pause, resume and idle let main handle the return from the form before appInfo is
		// checked.
		controller.pause().resume();
		idle();
		assertNull(HuangHaiApplaction.app().appInfo.get("zaixianzixun"));
		main.findViewById(R.id.zixun).performClick();
		ask = next(main, OnlineLegalAdviceInsert.class);
		// The form's right button opens the user's own question list.
		ask.findViewById(R.id.right).performClick();
		OnlineLegalAdviceList mine = next(ask, OnlineLegalAdviceList.class);
		ListView mineList = (ListView) mine.findViewById(android.R.id.list);
		assertEquals("物业费上涨是否合法", field(rows(mineList), "zixunTitle").get(0));

		mineList.performItemClick(null, mineList.getHeaderViewsCount(), 0);
		OnlineLegalAdviceListDetail detail = next(mine, OnlineLegalAdviceListDetail.class);
		TextView shownTitle = (TextView) detail.findViewById(R.id.textView6);
		// The detail title fills in after loading, so the test waits for non-empty text before
		// comparing.
		waitFor(() -> shownTitle.getText().length() > 0);
		assertEquals("物业费上涨是否合法", shownTitle.getText().toString());
	}
}
