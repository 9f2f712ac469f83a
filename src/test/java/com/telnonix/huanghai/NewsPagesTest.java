package com.telnonix.huanghai;

import static com.telnonix.huanghai.Pages.field;
import static com.telnonix.huanghai.Pages.menu;
import static com.telnonix.huanghai.Pages.next;
import static com.telnonix.huanghai.Pages.rows;
import static com.telnonix.huanghai.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.shequzixun.ShequzixunDetailActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 8: 动态时讯, 温馨提示, 我的定制 and the news detail, reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {
	@BeforeClass
	public static void server() {
		StandIn.start();
	}

	static ListView list(MainActivity main) {
		return (ListView) main.current.getView().findViewById(android.R.id.list);
	}

	static String detailHtml(ShequzixunDetailActivity detail) throws InterruptedException {
		WebView web = (WebView) detail.findViewById(R.id.webview);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void newsListsRowsAndTopPicturesAndOpensTheDetail() throws Exception {
		MainActivity main = menu(0);
		ListView list = list(main);
		assertEquals(Arrays.asList("新港社区开展垃圾分类宣传", "金沙社区新建健身步道启用", "海滨社区举办邻里文化节"),
				field(rows(list), "title"));
		ViewPager top = (ViewPager) main.findViewById(R.id.viewpager);
		waitFor(() -> top.getAdapter() != null && top.getChildCount() > 0);
		assertEquals(2, top.getAdapter().getCount());
		assertEquals("金沙社区新建健身步道启用", ((TextView) top.getChildAt(0).findViewById(R.id.textView1)).getText().toString());

		list.performItemClick(null, list.getHeaderViewsCount() + 2, 0);
		assertTrue(detailHtml(next(main, ShequzixunDetailActivity.class)).contains("海滨社区举办邻里文化节"));
		top.getChildAt(0).findViewById(R.id.imageView1).performClick();
		assertEquals("102", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
	}
}
