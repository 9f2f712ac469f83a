/*
 * Drives a RefreshListView under Robolectric with hand-made touch events and scroll-state calls,
 * and counts the refresh and more callbacks by acting as the list's OnRefreshActionListener
 * itself. Before each test, open() builds a fresh activity and list and makes the list the content
 * view. The first test covers the pull: a short drag does nothing, and a long one switches the
 * header text to 松开以刷新... and refreshes once on release. It then checks that completing the
 * refresh hides the header, and that more is asked once while hasMore is set and not after it is
 * cleared. The second test checks that a PinnedAdapter's pinned section view shows the section of
 * the rows at the top.
 */
package com.telnonix.widget;

import static com.telnonix.app.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telnonix.huanghai.R;
import com.telnonix.widget.adapter.PinnedAdapter;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** RefreshListView: pull down to refresh, more at the end, and the pinned section header. */
@RunWith(RobolectricTestRunner.class)
public class RefreshListViewTest implements OnRefreshActionListener {
	private Activity activity;
	private RefreshListView list;
	/**
	 * The callback counts start at zero in each test, because JUnit makes a new instance of the
	 * class for every test method.
	 */
	private int refreshes, mores;

	@Override
	public void onMore() {
		mores++;
	}

	@Override
	public void onRefresh() {
		refreshes++;
	}

	@Before
	public void open() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new RefreshListView(activity);
		// The test is the listener, so onRefresh and onMore go straight to the counters above.
		list.setOnRefreshActionListener(this);
		activity.setContentView(list);
	}

	/**
	 * Builds one event at x 50 and the given y, with down time and event time both set to now, and
	 * dispatches it to the list as a real touch would arrive.
	 */
	private void touch(int action, float y) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50, y, 0));
	}

	@Test
	public void pullingDownPastTheHeaderRefreshes() {
		String[] items = new String[30];
		Arrays.fill(items, "行");
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
		idle();
		TextView text = (TextView) list.findViewById(R.id.refreshable_list_text);
		touch(MotionEvent.ACTION_DOWN, 10);
		// Moves to y 30, 50 and 70, a drag of 60 in all from the down at 10, which the assertion
		// below expects to fall short of a refresh.
		for (int y = 30; y <= 70; y += 20)
			touch(MotionEvent.ACTION_MOVE, y);
		touch(MotionEvent.ACTION_UP, 70);
		assertEquals("a short pull does not refresh", 0, refreshes);

		touch(MotionEvent.ACTION_DOWN, 10);
		// This time the moves run from 30 to 390 in steps of 20 (the next step, 410, is past the
		// limit), a drag of 380 that must flip the header text before release.
		for (int y = 30; y <= 400; y += 20)
			touch(MotionEvent.ACTION_MOVE, y);
		assertEquals("松开以刷新...", text.getText().toString());
		touch(MotionEvent.ACTION_UP, 400);
		assertEquals(1, refreshes);
		assertEquals("正在刷新中...", text.getText().toString());
		idle();
		// while refreshing, a new pull starts from the header's full height
		View header = list.findViewById(R.id.refreshable_list_header);
		touch(MotionEvent.ACTION_DOWN, 10);
		touch(MotionEvent.ACTION_MOVE, 70);
		// A move of 60 from the new down must leave the header's top margin at exactly 30 while
		// the earlier refresh is still running.
		assertEquals(30, ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).topMargin);
		touch(MotionEvent.ACTION_UP, 70);
		idle();
		list.completeRefreshing();
		idle();
		// Completing the refresh must take the header out of layout entirely (GONE), not only
		// shrink it.
		assertEquals(View.GONE, list.findViewById(R.id.refreshable_list_header).getVisibility());

		// at the end of the list, more is asked once until the answer sets hasMore again
		list.setHasMore(true);
		list.setSelection(list.getCount() - 1);
		idle();
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The second idle report at the same end must not ask again, so mores stays at 1.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(1, mores);
		list.setHasMore(false);
		// With hasMore cleared, reaching the end again must not call onMore at all.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(1, mores);
	}

	@Test
	public void pinnedSectionFollowsTheRows() {
		// A one-element array keeps the view that the adapter hands out as the pinned section, so
		// its text can be read after each scroll.
		final TextView[] pinned = new TextView[1];
		PinnedAdapter<String, String> adapter = new PinnedAdapter<String, String>(activity, android.R.layout.simple_list_item_1,
				android.R.layout.simple_list_item_1) {
			@Override
			public View getSectionView(android.widget.ListView listview) {
				// Each section view built by the superclass is stored before it is returned, so
				// pinned[0] always holds the latest one.
				return pinned[0] = (TextView) super.getSectionView(listview);
			}

			@Override
			public void dataForSection(View v, String section, int position) {
				((TextView) v).setText(section);
			}

			@Override
			public void dataForItem(View v, String section, int row, int position) {
				((TextView) v).setText(section + row);
			}

			@Override
			public int getRowCountInSection(String section) {
				// Ten rows per section plus one header row gives each section eleven adapter
				// positions.
				return 10;
			}
		};
		list.setAdapter(adapter);
		adapter.setSections(Arrays.asList("A", "B", "C"));
		idle();
		// Section starts follow from that: A at 0, B at 0 + 11 = 11, and C at 22.
		assertEquals(0, adapter.getSectionIndexs()[0]);
		assertEquals(11, adapter.getSectionIndexs()[1]);
		// the first row below the refresh header is B's header: B is pinned
		list.setSelection(12);
		idle();
		assertEquals("B", pinned[0].getText().toString());
		// a jump past C's start, then data with one section
		list.setSelection(25);
		idle();
		assertEquals("C", pinned[0].getText().toString());
		// Replacing the data with one section must refresh the pinned view as well, here to D, the
		// only section left.
		adapter.setSections(Arrays.asList("D"));
		idle();
		assertEquals("D", pinned[0].getText().toString());
	}
}
