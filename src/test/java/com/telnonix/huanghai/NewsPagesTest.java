/*
 * Tests the news pages reached from the menu against StandIn: the news list with its
 * auto-advancing top pictures, notices, the community filter page, and the news detail with font
 * size, favourite, share and picture zoom. The static helpers list, row and tap are shared with
 * MeiZaiHuangHaiTest. list idles and then fetches the current page's list, row waits until the row
 * at an index is laid out, and tap clicks that laid-out view.
 */
package com.telnonix.huanghai;

import static com.telnonix.app.Screens.idle;
import static com.telnonix.app.Screens.waitFor;
import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.menu;
import static com.telnonix.huanghai.Pages.next;
import static com.telnonix.huanghai.Pages.rows;
import static com.telnonix.huanghai.Pages.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.shequzixun.ShequzixunDetailActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** 动态时讯, 温馨提示, 我的定制 and the news detail, reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {
	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	static ListView list(MainActivity main) {
		// idle() first lets the page attach its view before the list is looked up.
		idle();
		return (ListView) main.current.getView().findViewById(android.R.id.list);
	}

	/** Taps the row at index (header excluded) as a user does, on its view once laid out. */
	static void tap(ListView list, int index) throws InterruptedException {
		// Passes the laid-out row view instead of null, so the item-click listener receives the
		// clicked view.
		list.performItemClick(row(list, index), list.getHeaderViewsCount() + index, 0);
	}

	static View row(ListView list, int index) throws InterruptedException {
		// Children cover only visible rows, so the position is offset by getFirstVisiblePosition;
		// for example, with two headers, index 1 and first visible position 0 give child 3, and
		// waitFor holds until that child exists.
		int position = list.getHeaderViewsCount() + index;
		waitFor(() -> list.getChildAt(position - list.getFirstVisiblePosition()) != null);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	@Test
	public void newsListsRowsAndTopPicturesAndOpensTheDetail() throws Exception {
		MainActivity main = menu(0);
		ListView list = list(main);
		assertEquals(Arrays.asList("新港社区开展垃圾分类宣传", "金沙社区新建健身步道启用", "海滨社区举办邻里文化节"),
				field(rows(list), "title"));
		ViewPager top = (ViewPager) main.findViewById(R.id.viewpager);
		// The top pager has two pages and must show 金沙社区新建健身步道启用 on its first child.
		waitFor(() -> top.getAdapter() != null && top.getChildCount() > 0);
		assertEquals(2, top.getAdapter().getCount());
		assertEquals("金沙社区新建健身步道启用", ((TextView) top.getChildAt(0).findViewById(R.id.textView1)).getText().toString());
		// After three seconds of idle time on the main looper, the pager must have advanced on its
		// own from item 0 to item 1.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(1, top.getCurrentItem());

		// Header count + 2 is the third row, whose detail page must contain that row's title.
		list.performItemClick(null, list.getHeaderViewsCount() + 2, 0);
		assertTrue(webPage(next(main, ShequzixunDetailActivity.class)).contains("海滨社区举办邻里文化节"));
		top.getChildAt(0).findViewById(R.id.imageView1).performClick();
		// Tapping the first top picture must start a screen with the id extra 102.
		assertEquals("102", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	public void noticesListAndOpenTheirDetail() throws Exception {
		MainActivity main = menu(1);
		ListView list = list(main);
		assertEquals(Arrays.asList("社区医保缴费时间公告", "关于冬季供暖检修的通知"), field(rows(list), "title"));
		// trim() drops the padding around the summary in row 0's textView2.
		assertEquals("2027年度居民医保缴费于本月底截止。",
				((TextView) row(list, 0).findViewById(R.id.textView2)).getText().toString().trim());
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		assertTrue(webPage(next(main, ShequzixunDetailActivity.class)).contains("2027年度居民医保缴费"));
	}

	@Test
	public void checkingCommunitiesNarrowsTheNewsToThemAndTheLastRowCanBeChecked() throws Exception {
		MainActivity main = menu(3);
		ListView list = list(main);
		assertEquals("金沙社区", rows(list).get(1).get("communityName"));
		// Tapping the 金沙社区 row checks it and shows the hint toast.
		tap(list, 1);
		assertEquals("亲,可以勾选只看自己想看的新闻哦", ShadowToast.getTextOfLatestToast());
		// Clicking view 47475 afterwards must leave only the 金沙社区 news item in the current list.
		main.findViewById(47475).performClick();
		assertEquals(Arrays.asList("金沙社区新建健身步道启用"), field(rows(list(main)), "title"));

		// Clicking view 47475 + 3 brings the community page back, where 金沙社区 must still be
		// checked.
		main.findViewById(47475 + 3).performClick();
		ListView again = list(main);
		rows(again);
		TextView jinsha = (TextView) row(again, 1).findViewById(R.id.textView1);
		// Index 2 of getCompoundDrawables is the right-hand drawable, which holds iocn_check on a
		// checked row.
		assertEquals(R.drawable.iocn_check, shadowOf(jinsha.getCompoundDrawables()[2]).getCreatedFromResId());
		tap(again, 1);
		// A second tap unchecks the row and clears its right-hand drawable; the last row, 海滨社区 at
		// index 2, is then checked.
		assertEquals(null, jinsha.getCompoundDrawables()[2]);
		tap(again, 2);
		TextView haibin = (TextView) row(again, 2).findViewById(R.id.textView1);
		assertEquals(R.drawable.iocn_check, shadowOf(haibin.getCompoundDrawables()[2]).getCreatedFromResId());
		main.findViewById(47475).performClick();
		// The filter must now yield only the 海滨社区 news item.
		assertEquals(Arrays.asList("海滨社区举办邻里文化节"), field(rows(list(main)), "title"));
	}

	@Test
	public void detailSetsFontSizeKeepsFavouriteAndShares() throws Exception {
		MainActivity main = menu(0);
		ListView list = list(main);
		rows(list);
		list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
		ShequzixunDetailActivity detail = next(main, ShequzixunDetailActivity.class);
		WebView web = (WebView) detail.findViewById(R.id.webview);
		detail.findViewById(R.id.ziti).performClick();
		// The ziti button opens a dialog whose view is a list; item 0 sets the text size to
		// LARGER.
		ListView sizes = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		sizes.performItemClick(null, 0, 0);
		assertEquals(WebSettings.TextSize.LARGER, web.getSettings().getTextSize());
		// A second detail opened afterwards must also start at LARGER, so the choice outlives the
		// first detail.
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		WebView other = (WebView) next(main, ShequzixunDetailActivity.class).findViewById(R.id.webview);
		assertEquals(WebSettings.TextSize.LARGER, other.getSettings().getTextSize());

		((CheckBox) detail.findViewById(R.id.shoucang)).performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		main.sc.performClick();
		MyStoreActivity store = next(main, MyStoreActivity.class);
		assertEquals(Arrays.asList("金沙社区新建健身步道启用"), field(rows((ListView) store.findViewById(android.R.id.list)), "title"));

		// fenxiang shares at once and shows the toast, with no sheet as on the wall detail.
		detail.findViewById(R.id.fenxiang).performClick();
		assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTappedPictureOpensImageZoom() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A connected Wi-Fi network is reported before the activity starts.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo
				.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		MainActivity main = menu(0);
		ListView list = list(main);
		rows(list);
		list.performItemClick(null, list.getHeaderViewsCount() + 2, 0);
		ShequzixunDetailActivity detail = next(main, ShequzixunDetailActivity.class);
		String html = webPage(detail);
		// The page HTML carries the picture under a site-relative path.
		assertTrue(html.contains("<img src=\"/upload/news1.png\"/>"));
		// The WebView shadow returns the object registered as imagelistner, and viewImage is
		// called on it directly with an absolute URL.
		Object page = shadowOf((WebView) detail.findViewById(R.id.webview)).getJavascriptInterface("imagelistner");
		((ShequzixunDetailActivity.ImageListner) page).viewImage(StandIn.url() + "upload/news1.png");
		ImageZoom zoom = next(detail, ImageZoom.class);
		ImageView picture = (ImageView) zoom.findViewById(R.id.imageView1);
		// The zoom screen loads its picture asynchronously; the shown bitmap must be 64 pixels
		// wide.
		waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
		assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
	}
}
