/*
 * Exercises the menu pages at indices 7, 8, 15 and 16 against StandIn: the policy list with search
 * and detail, the enterprise list, the places list, the settings switches and their persistence,
 * feedback, and password recovery. Each test opens MainActivity at one index through Pages.menu,
 * acts on views by id, and follows each started screen with Pages.next. Lists are checked through
 * rows and field, and messages through toasts or Pages.alert.
 */
package com.telnonix.huanghai;

import static com.telnonix.app.Screens.waitFor;
import static com.telnonix.huanghai.Pages.alert;
import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.menu;
import static com.telnonix.huanghai.Pages.next;
import static com.telnonix.huanghai.Pages.rows;
import static com.telnonix.huanghai.Pages.search;
import static com.telnonix.huanghai.Pages.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.jingjifazhan.YouXiuQiYeFragment;
import com.telnonix.huanghai.jingjifazhan.ZhengCeWenJianDetail;
import com.telnonix.huanghai.jingjifazhan.ZhengCeWenJianList;
import com.telnonix.huanghai.setting.ForgetPasswordActivity;
import com.telnonix.huanghai.setting.ForgetPasswordEmail;
import com.telnonix.huanghai.setting.YongHuFanKuiActivity;
import com.telnonix.iant.ImageService;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 企业服务, 优秀企业, 吃喝玩乐 and 设置 reached from the menu, with the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {
	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	@Test
	public void qiYeFuWuLeadsToPolicyListSearchAndDetail() throws Exception {
		MainActivity main = menu(7);
		main.findViewById(R.id.zhengce).performClick();
		ZhengCeWenJianList list = next(main, ZhengCeWenJianList.class);
		assertEquals("政策文件", list.actionBar().getTitle().getText().toString());
		ListView listView = (ListView) list.findViewById(android.R.id.list);
		// The policy list holds three rows before any search.
		assertEquals(3, rows(listView).size());

		EditText search = search(listView);
		search.setText("补贴");
		// Calling onEditorAction with IME_ACTION_SEARCH runs the search without a keyboard;
		// exactly the two titles containing 补贴 must remain, in this order.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(Arrays.asList("高校毕业生就业补贴政策解读", "关于小微企业创业补贴的实施办法"), field(rows(listView), "title"));

		// Header count + 1 is the second filtered row, whose detail page must mention 一次性创业补贴.
		listView.performItemClick(null, listView.getHeaderViewsCount() + 1, 0);
		ZhengCeWenJianDetail detail = next(list, ZhengCeWenJianDetail.class);
		assertTrue(webPage(detail).contains("一次性创业补贴"));
	}

	@Test
	public void youXiuQiYeListsItsEnterprises() throws Exception {
		MainActivity main = menu(8);
		ListView listView = (ListView) ((YouXiuQiYeFragment) main.current).getView().findViewById(android.R.id.list);
		assertEquals(Arrays.asList("金沙食品有限公司", "黄海海洋科技有限公司"), field(rows(listView), "title"));
		// The first enterprise also opens in ZhengCeWenJianDetail, titled 优秀企业 here instead of
		// 政策文件.
		listView.performItemClick(null, listView.getHeaderViewsCount(), 0);
		ZhengCeWenJianDetail detail = next(main, ZhengCeWenJianDetail.class);
		assertEquals("优秀企业", detail.actionBar().getTitle().getText().toString());
	}

	@Test
	public void chihewanleListsPlacesNearestFirst() throws Exception {
		MainActivity main = menu(15);
		ListView listView = (ListView) main.current.getView().findViewById(R.id.listView1);
		// The places list receives its adapter later, so waitFor holds until it is set; Pages.now
		// then reads the four names in the order shown.
		waitFor(() -> listView.getAdapter() != null);
		assertEquals(Arrays.asList("黄海小吃城", "海景咖啡", "海鲜大排档", "渔港饺子馆"), field(Pages.now(listView), "name"));
	}

	@Test
	public void settingsChangeWhatTheyGovernAndAreKept() throws Exception {
		MainActivity main = menu(16);
		// Tapping the push row and the image row turns both settings off.
		main.findViewById(R.id.pushLayout).performClick();
		main.findViewById(R.id.imageset).performClick();
		assertFalse(ImageService.loadImageOnluWifi);
		// push_set is read with a default of true, so a missing key would fail the check just as a
		// stored true would.
		assertFalse(main.getSharedPreferences("_huanghai_setting", Context.MODE_PRIVATE).getBoolean("push_set", true));

		// A second menu(16) builds a new activity; the static loadImageOnluWifi keeps its false
		// value, and push must show the check_box drawable read back from the kept setting.
		main = menu(16);
		assertFalse(ImageService.loadImageOnluWifi);
		assertEquals(R.drawable.check_box, shadowOf(((ImageView) main.findViewById(R.id.push_image)).getDrawable()).getCreatedFromResId());
		// A further tap on imageset sets loadImageOnluWifi back to true and shows push_button.
		main.findViewById(R.id.imageset).performClick();
		assertTrue(ImageService.loadImageOnluWifi);
		assertEquals(R.drawable.push_button, shadowOf(((ImageView) main.findViewById(R.id.user_imageset)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void feedbackRefusesEmptyAndIsAnswered() throws Exception {
		MainActivity main = menu(16);
		main.findViewById(R.id.yonghufankui).performClick();
		YongHuFanKuiActivity feedback = next(main, YongHuFanKuiActivity.class);
		feedback.findViewById(R.id.button1).performClick();
		// An empty submission is refused with the 请填写反馈内容 alert.
		assertEquals("请填写反馈内容", alert());

		EditText content = (EditText) feedback.findViewById(R.id.content);
		content.setText("希望增加停车信息");
		feedback.findViewById(R.id.button1).performClick();
		// A successful send clears the content field, so waitFor polls for empty text before the
		// thank-you alert is read.
		waitFor(() -> content.getText().length() == 0);
		assertEquals("感谢您的反馈！", alert());
	}

	@Test
	public void passwordRecoveryRefusesEmptyAndShowsTheAnswer() throws Exception {
		MainActivity main = menu(16);
		main.findViewById(R.id.password).performClick();
		ForgetPasswordActivity name = next(main, ForgetPasswordActivity.class);
		name.findViewById(R.id.pressbutton).performClick();
		// Each step refuses an empty field with a toast and stays on the same screen; only a
		// filled user name moves on to ForgetPasswordEmail.
		assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
		((TextView) name.findViewById(R.id.edittext2)).setText("zhangsan");
		name.findViewById(R.id.pressbutton).performClick();

		ForgetPasswordEmail email = next(name, ForgetPasswordEmail.class);
		email.findViewById(R.id.pressbutton).performClick();
		assertEquals("请输入邮箱地址！", ShadowToast.getTextOfLatestToast());
		((TextView) email.findViewById(R.id.edittext2)).setText("zhangsan@example.com");
		email.findViewById(R.id.pressbutton).performClick();
		// The email screen finishes after the server answers, and the success toast must follow.
		waitFor(email::isFinishing);
		assertEquals("找回密码成功，请查看您的邮箱查收！", ShadowToast.getTextOfLatestToast());
	}
}
