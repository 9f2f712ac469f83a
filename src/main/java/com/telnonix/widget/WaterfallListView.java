/*
 * Adds its own header and footer to the PLA_AdapterView and listens to its own scrolling. Touches
 * drive the header: a downward drag at the top stretches it, and release either snaps it to full
 * height and starts a refresh or hides it. The owner must call completeRefreshing when a refresh
 * is done and setHasMore after each load, since both flags block further callbacks until they are
 * cleared.
 */
package com.telnonix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.huewu.pla.R;
import com.huewu.pla.lib.internal.PLA_AdapterView;

/**
 * The waterfall list with RefreshListView's pull-to-refresh header and load-more footer: pulled
 * down past the header's height and let go, it refreshes; scrolled to the footer while it has
 * more, it asks for more once until setHasMore is called again.
 */
public class WaterfallListView extends PLA_AdapterView<ListAdapter> implements AbsListView.OnScrollListener {
	/**
	 * Full header height in dp; mHeaderHeight holds the same height in pixels, which is also the
	 * pull needed for a refresh.
	 */
	private static final int HEADER_HEIGHT_DP = 62;
	private View mHeaderView;
	private ImageView mArrow;
	private TextView mText;
	private TextView mFooterTextView;
	private int mHeaderHeight;
	/**
	 * The Y position where the current drag started, or -1 while no drag is being tracked.
	 */
	private float mY = -1;
	/**
	 * The header height the current drag asked for, in pixels; it is reset on release.
	 */
	private int pulled;
	private boolean mIsRefreshing;
	private boolean mHasMore;
	/**
	 * Set when onMore is called, so only one load-more is asked for until setHasMore clears it.
	 */
	private boolean footRefresh;
	private OnRefreshActionListener onRefreshActionListener;

	public WaterfallListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View header = inflater.inflate(R.layout.telnonix___list_header, null);
		mHeaderView = header.findViewById(R.id.refreshable_list_header);
		mArrow = (ImageView) header.findViewById(R.id.refreshable_list_arrow);
		mText = (TextView) header.findViewById(R.id.refreshable_list_text);
		addHeaderView(header);
		mHeaderHeight = (int) (HEADER_HEIGHT_DP * getResources().getDisplayMetrics().density);
		// Starts hidden, since a height of 0 puts the top margin at -mHeaderHeight.
		setHeaderHeight(0);
		View footer = inflater.inflate(R.layout.telnonix___list_footer, null);
		mFooterTextView = (TextView) footer.findViewById(R.id.refreshable_list_text);
		addFooterView(footer);
		setOnScrollListener(this);
	}

	public void setOnRefreshActionListener(OnRefreshActionListener onRefreshActionListener) {
		this.onRefreshActionListener = onRefreshActionListener;
	}

	public void setHasMore(boolean hasMore) {
		mHasMore = hasMore;
		footRefresh = false;
		mFooterTextView.setText(hasMore ? "加载更多中..." : "没有更多了。");
	}

	public void completeRefreshing() {
		// mIsRefreshing is cleared first so that setHeaderHeight(0) also resets the text to the
		// pull hint.
		mIsRefreshing = false;
		mArrow.setVisibility(View.VISIBLE);
		setHeaderHeight(0);
	}

	private void setHeaderHeight(int height) {
		// Heights of 0 or 1 hide the header entirely.
		mHeaderView.setVisibility(height <= 1 ? View.GONE : View.VISIBLE);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
		// A negative top margin slides the header up out of view: height 30 with a 124 px header
		// gives a margin of -94.
		params.topMargin = height - mHeaderHeight;
		mHeaderView.setLayoutParams(params);
		// While refreshing, the text stays on the refreshing message.
		if (!mIsRefreshing)
			mText.setText(height > mHeaderHeight ? "松开以刷新..." : "下拉可以刷新");
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A move without a recorded down starts the drag here.
			if (mY < 0)
				mY = ev.getY();
			// The header follows half the distance pulled down from the top of the list.
			if (!mIsRefreshing && getFirstVisiblePosition() == 0 && getChildAt(0) != null && getChildAt(0).getTop() >= 0) {
				// A finger 300 px below its start gives pulled = 150, which exceeds a 124 px
				// header on a density-2 screen, so the hint changes to release.
				pulled = Math.max(0, (int) ((ev.getY() - mY) / 2));
				setHeaderHeight(pulled);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mY = -1;
			// Only a pull beyond the full header height refreshes, and the header then stays at
			// exactly that height until completeRefreshing.
			if (!mIsRefreshing && pulled > mHeaderHeight) {
				mIsRefreshing = true;
				setHeaderHeight(mHeaderHeight);
				mArrow.setVisibility(View.INVISIBLE);
				mText.setText("正在刷新中...");
				if (onRefreshActionListener != null)
					onRefreshActionListener.onRefresh();
			} else if (!mIsRefreshing) {
				// A shorter pull simply collapses the header again.
				setHeaderHeight(0);
			}
			pulled = 0;
			break;
		}
		// The list still gets every event, so it scrolls as usual.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Precondition: an adapter is set. Fires once scrolling stops with the adapter's last
		// position visible, more is expected and no load-more is pending.
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getAdapter().getCount() - 1 && mHasMore
				&& !footRefresh) {
			footRefresh = true;
			if (onRefreshActionListener != null)
				onRefreshActionListener.onMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
