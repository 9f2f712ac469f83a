/*
 * Checks two widgets under Robolectric. The first adds WeininfuwuFragment to a FragmentActivity
 * and expects its three-tab RadioGroup and its ViewPager to stay in step both ways. Turning the
 * pager to page 2 must check the third tab and show the zixun view, and clicking the second tab
 * must turn the pager to page 1, where Button10 exists. The second builds a ListViewPopoverView
 * over a three-menu data source, checks its height, a row's text and an item id, and records the
 * index its listener receives when a row is clicked.
 */
package com.telnonix.widget;

import static com.telnonix.app.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnonix.StandIn;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.WeininfuwuFragment;
import com.telnonix.widget.popover.ListViewPopoverView;
import com.telnonix.widget.popover.Menu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SimplePagers' tabs and pager following each other over WeininfuwuFragment's three pages; ListViewPopoverView's rows and clicks. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	@Test
	public void tabsFollowThePagerAndThePagerTheTabs() {
		StandIn.start();
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WeininfuwuFragment()).commit();
		idle();
		RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.pagerindicator);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(3, tabs.getChildCount());
		assertEquals("在线咨询", ((RadioButton) tabs.getChildAt(2)).getText().toString());
		// Page 0 is current at the start, so the first tab must already be checked before anything
		// is touched.
		assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());
		pager.setCurrentItem(2);
		idle();
		assertTrue(((RadioButton) tabs.getChildAt(2)).isChecked());
		View zixun = activity.findViewById(R.id.zixun);
		// zixun is looked up only after the page change, and it must be both present and shown.
		assertTrue(zixun != null && zixun.isShown());
		// performClick checks this button, and the group's change must reach the pager and turn it
		// to the matching page.
		tabs.getChildAt(1).performClick();
		idle();
		assertEquals(1, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.Button10) != null);
	}

	@Test
	public void popoverListsItsMenusAndReportsTheClick() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		final List<Integer> clicks = new ArrayList<Integer>();
		ListViewPopoverView popover = new ListViewPopoverView(activity);
		popover.setListener((index, view) -> clicks.add(index));
		popover.setDataSource(new ListViewPopoverView.ListViewPopoverViewDataSource() {
			String[] names = { "全部", "已回复", "未回复" };

			@Override
			public Menu menuAt(int index, ListViewPopoverView view) {
				// Menu ids run one ahead of the index: index 1 gives id 2, which the item-id
				// assertion relies on, and index 2 gives id 3.
				return new Menu(index + 1, names[index]);
			}

			@Override
			public int numberOfMenus(ListViewPopoverView view) {
				return names.length;
			}

			@Override
			public View viewOfMenuAt(int index, ListViewPopoverView view) {
				// Null is returned for every menu, yet the rows checked below must still carry a
				// menu_name text view.
				return null;
			}
		});
		// The popover is placed in a RelativeLayout root that becomes the content view, so it is
		// laid out before its height of 90 for three menus is checked.
		RelativeLayout root = new RelativeLayout(activity);
		root.addView(popover);
		activity.setContentView(root);
		idle();
		ListView list = (ListView) popover.findViewById(R.id.popover_list_view);
		assertEquals(90, popover.getLayoutParams().height);
		assertEquals("已回复", ((TextView) list.getChildAt(1).findViewById(R.id.menu_name)).getText().toString());
		assertEquals(2, list.getAdapter().getItemId(1));
		// Clicks row 2, whose id is 3; the listener must receive the position, 2, and not the id.
		list.performItemClick(list.getChildAt(2), 2, 3);
		assertEquals("[2]", clicks.toString());
	}
}
