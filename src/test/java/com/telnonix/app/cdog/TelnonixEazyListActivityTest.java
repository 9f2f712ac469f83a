/*
 * Robolectric test of a paged comment list for share 9001. It logs in over HTTP and posts 12
 * comments with the session cookie, then signs the same user in inside the app, so the list loads
 * 12 rows in pages of 10 and the user's own rows show a delete button. rows() counts only the data
 * rows.
 */
package com.telnonix.app.cdog;

import static com.telnonix.app.Screens.idle;
import static com.telnonix.app.Screens.post;
import static com.telnonix.app.Screens.signIn;
import static com.telnonix.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.shequzixun.SharePinglunActivity;
import com.telnonix.widget.RefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A list screen (the comments of a share) through the stand-in: pages, refresh, and a confirmed delete. */
@RunWith(RobolectricTestRunner.class)
public class TelnonixEazyListActivityTest {
	private static String url;

	@BeforeClass
	public static void server() {
		url = StandIn.start();
	}

	private static int rows(RefreshListView list) {
		// A ListView's adapter also counts its header and footer views, so they are subtracted;
		// e.g. 12 items plus one header and one footer give 14 - 2 = 12.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void pagesRefreshesAndDeletesOwnComment() throws Exception {
		// Without a cookie, the login reply sets one, and post returns only its name=value part.
		String cookie = post(url + "appLogin", "userName=zhangsan&passwd=123456", null);
		for (int i = 0; i < 12; i++)
			post(url + "main/tiComments/insertObject", "rootId=9001&type=0&content=c" + i, cookie);
		// Same user id as the login, so the app treats the posted comments as this user's own.
		signIn("1", "zhangsan");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SharePinglunActivity.class)
				.putExtra("root_id", "9001").putExtra("type", "0");
		SharePinglunActivity page = Robolectric.buildActivity(SharePinglunActivity.class, intent).setup().get();
		RefreshListView list = (RefreshListView) page.findViewById(android.R.id.list);
		// The first page holds 10 of the 12 rows.
		waitFor(() -> rows(list) == 10);
		TextView footer = (TextView) list.getmFooterView().findViewById(R.id.refreshable_list_text);
		assertEquals("加载更多中...", footer.getText().toString());

		// scrolled to the end, the list asks the next page
		list.setSelection(list.getCount() - 1);
		idle();
		// The idle scroll state is sent by hand after moving to the last item.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> rows(list) == 12);
		// The two remaining rows bring the count to 12, and the footer switches to its no-more
		// text.
		assertEquals("没有更多了。", footer.getText().toString());

		// a refresh starts again from the first page instead of adding to the rows
		page.onRefresh();
		// The rows are cleared at once, before the new first page comes back.
		assertEquals(0, rows(list));
		waitFor(() -> rows(list) == 10);

		// the own comment's delete asks first; only "确定" deletes
		list.setSelection(0);
		idle();
		View delete = list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.imageButton1);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		idle();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		// The negative button deletes nothing; all 10 rows stay.
		assertEquals(10, rows(list));
		// The first row's id, kept so the wait below can tell that the list reloaded without it.
		Object first = page.listAdapter.getItem(0).get("id");
		delete.performClick();
		idle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// 11 comments remain, so the first page again shows 10 rows, but with a different first
		// row.
		waitFor(() -> rows(list) == 10 && !first.equals(page.listAdapter.getItem(0).get("id")));
	}
}
