package com.telnonix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.R;
import com.telnonix.widget.adapter.PinnedAdapter;

/**
 * ListView with a pull-down refresh header, a load-more footer, and a pinned section header drawn
 * over the rows when a PinnedAdapter is set.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * Header height in dp. It becomes mHeaderHeight in pixels, for example 62 dp × 2.0 density =
	 * 124 px.
	 */
	private static final int HEADER_HEIGHT_DP = 62;

	private static final int REFRESH = 0;

	private static final int NORMAL = 1;

	/**
	 * The linear-layout which holds the elements of the header view.
	 */
	private LinearLayout mHeaderContainer = null;

	/**
	 * The different elements of the header view.
	 */
	private View mHeaderView = null;
	private ImageView mArrow = null;
	private TextView mText = null;

	/**
	 * The current Y value.
	 */
	private float mY = 0;

	/**
	 * Stores the Y value of the last dispatchTouch event.
	 */
	private float mHistoricalY = 0;

	/**
	 * The top of the first child at the last move event.
	 */
	private int mHistoricalTop = 0;

	/**
	 * The height of the header view when starting dragging.
	 */
	private int mInitialHeight = 0;

	/**
	 * The current state. Flag used to indicate whether the current touch
	 * scroller was started on the top of the list.
	 */
	private boolean mFlag = false;

	/**
	 * The current state. Flag used to indicate whether the list is currently
	 * scrolled up (if the arrow at the bottom is currently upwards) or not.
	 */
	private boolean mArrowUp = false;

	/**
	 * The current state. Flag used to indicate whether the user is refreshing
	 * or not.
	 */
	private boolean mIsRefreshing = false;

	/**
	 * The height of the header view in pixels in the normal state.
	 */
	private int mHeaderHeight = 0;

	/**
	 * The footer view
	 */
	private LinearLayout mFooterView = null;

	/**
	 * The text in the footer to set the corresponding state
	 */
	private TextView mFooterTextView = null;

	/**
	 * The registered listener for (more or refresh)
	 */
	private OnRefreshActionListener onRefreshActionListener = null;

	/**
	 * If true then more can be loaded
	 */
	private boolean mHasMore = false;
	private PinnedAdapter<Object, Object> adapter;
	private View sectionView;
	private int sectionViewWidth;
	private int sectionViewHeight;
	private int currentSection = 0;
	private boolean isSectionMove = false;
	private boolean isSectionViewShow = false;

	/**
	 * Animates the header height step by step towards the target state.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			int targetY = 0;

			switch (msg.what) {
			// The refreshing state
			case REFRESH:
				targetY = mHeaderHeight;
				break;

			// The normal state
			case NORMAL:
				targetY = 0;
				break;
			}

			// Each message sets the height, then sends itself again with the height moved a tenth
			// of the gap closer to the target, or by at least 1 px. It stops once the height drops
			// below the target. For example, 200 toward 124 goes 200, 193, 187, and so on. A
			// height that starts below the target is set to the target.
			if (msg.arg1 < targetY) {
				setHeaderHeight(targetY);
			} else {
				// Still over the targetY
				setHeaderHeight(msg.arg1);
				int delta = ((msg.arg1 - targetY) / 10);
				if (delta == 0) {
					mHandler.sendMessage(mHandler.obtainMessage(
							msg.what, msg.arg1 - 1, 0));
				} else {
					mHandler.sendMessage(mHandler.obtainMessage(
							msg.what, msg.arg1 - delta, 0));
				}
			}
		}
	};

	/**
	 * If true then a load-more request is in progress.
	 */
	private boolean footRefresh = false;

	/**
	 * If true then intercepting is disabled by requestDisallowInterceptTouchEvent.
	 */
	private boolean disAllow = false;

	/**
	 * Constructor
	 */
	public RefreshListView(Context context) {
		super(context);
		initialize();
	}

	/**
	 * Constructor
	 */
	public RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	/**
	 * Constructor
	 */
	public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void checkSectionViewState() {
		if (adapter != null && adapter.getSections() != null
				&& adapter.getSections().size() != 0) {

			// Minus 1 to skip the refresh header, which is list position 0.
			int headPosition = getFirstVisiblePosition() - 1;
			// New data with fewer sections, or a jump past a section start between two calls,
			// leaves currentSection behind: it is set to the section that holds the first row.
			int[] starts = adapter.getSectionIndexs();
			if (currentSection >= starts.length || starts[currentSection] > headPosition + 1
					|| currentSection + 1 < starts.length && starts[currentSection + 1] < headPosition) {
				currentSection = 0;
				while (currentSection + 1 < starts.length && starts[currentSection + 1] <= headPosition)
					currentSection++;
				adapter.dataForSection(sectionView, adapter.getSections().get(currentSection), 0);
			}
			int currentSectionPosition = adapter.getSectionIndexs()[currentSection];

			int nextSectionPosition = 0;

			if ((currentSection + 1) < adapter.getSectionIndexs().length)
				nextSectionPosition = adapter.getSectionIndexs()[currentSection + 1];
			else
				nextSectionPosition = -1;

			isSectionMove = false;
			isSectionViewShow = true;

			// header
			if (currentSection == -1)
				isSectionViewShow = false;

			// A section that starts at row 0 is pinned flat at the top.
			if (currentSectionPosition == 0) {// first
				adapter.dataForSection(sectionView, adapter.getSections()
						.get(currentSection), 0);
				if (sectionView.getTop() != 0)
					sectionView.layout(0, 0, sectionViewWidth, sectionViewHeight);
			}

			// move down
			if (nextSectionPosition > -1) {
				// When the first visible row reaches the next section, that section becomes the
				// pinned one.
				if (nextSectionPosition == headPosition) {// move down
					currentSection++;
					adapter.dataForSection(sectionView, adapter.getSections()
							.get(currentSection), 0);
					if (sectionView.getTop() != 0)
						sectionView.layout(0, 0, sectionViewWidth,
								sectionViewHeight);
				}
			}

			if (nextSectionPosition == headPosition + 1)
				isSectionMove = true;

			// move up
			if (currentSectionPosition == headPosition + 1) {// move up
				currentSection--;
				if (currentSection < 0) {
					currentSection = 0;
					isSectionViewShow = false;
				}

				adapter.dataForSection(sectionView, adapter.getSections()
						.get(currentSection), 0);
				isSectionMove = true;
			}

			// While two sections meet, the pinned view is pushed up by the overlap, so the
			// incoming header slides it out.
			if (isSectionMove) {
				final View firstView = getChildAt(0);
				int bottom = firstView.getBottom();
				int headerTop = sectionView.getHeight();
				int top = 0;

				if (bottom < headerTop) {
					top = (bottom - headerTop);
				} else {
					top = 0;
				}

				if (sectionView.getTop() != top) {
					sectionView.layout(0, top, sectionViewWidth, sectionViewHeight + top);
				}
			}
		}
	}

	/**
	 * Closes the footer.
	 */
	public void closeFooter() {
		footRefresh = false;
	}

	/**
	 * The indicator should be called if the refreshing is completed.
	 */
	public void completeRefreshing() {
		mArrow.setVisibility(View.VISIBLE);
		// The header shrinks from full height back to 0 through the animation handler.
		mHandler.sendMessage(mHandler.obtainMessage(NORMAL,
				mHeaderHeight, 0));
		mIsRefreshing = false;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		if (sectionView != null && isSectionViewShow) {
			// The pinned section is drawn after the children, so it sits on top of the rows.
			drawChild(canvas, sectionView, getDrawingTime());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Pulling is only handled while the header row is visible and no child has disallowed
		// intercepts.
		if (ev.getAction() == MotionEvent.ACTION_MOVE
				&& getFirstVisiblePosition() == 0 && disAllow == false) {
			float deltaY = ev.getY() - mHistoricalY;
			// The header follows half the finger distance, added to the height at touch-down, and
			// never goes below 0.
			int newTop = (int) ((ev.getY() - mY) / 2) + mInitialHeight;

			if (newTop < 0) {
				newTop = 0;
			}

			float diffAbs = Math.abs((mY - ev.getY()));
			final ViewConfiguration conf = ViewConfiguration.get(getContext());

			if (diffAbs > conf.getScaledTouchSlop()) {
				if (deltaY > 0) {
					if (getChildAt(0).getTop() == 0) {
						setHeaderHeight(newTop);
						// While pulling down at the top, the list gets a cancel so it does not
						// scroll as well.
						ev.setAction(MotionEvent.ACTION_CANCEL);
						mFlag = false;
					}
				} else if (deltaY < 0) {
					if (getChildAt(0).getTop() == 0) {
						setHeaderHeight(newTop);
						if (getChildAt(1) != null) {
							if (getChildAt(1).getTop() <= 1) {
								if (mFlag == false) {
									// Pushing back up hands the gesture back to the list, sending
									// a fresh down event once per gesture, so it can scroll
									// normally again.
									ev.setAction(MotionEvent.ACTION_DOWN);
									mFlag = true;
								}
							}
						}
					}
				}
			}

			mHistoricalY = ev.getY();
		}

		// Exceptions thrown by the list during dispatch are swallowed, and the event is reported
		// as not handled.
		try {
			return super.dispatchTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		// This is remembered so dispatchTouchEvent skips header pulling while a child owns the
		// gesture.
		disAllow = disallowIntercept;
		super.requestDisallowInterceptTouchEvent(disallowIntercept);
	}

	/**
	 * Set various important properties of the list for the animation.
	 */
	private void initialize() {
		// inflate the header
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mHeaderContainer = (LinearLayout) inflater.inflate(R.layout.telnonix___list_header, null);

		mHeaderView = mHeaderContainer
				.findViewById(R.id.refreshable_list_header);

		mArrow = (ImageView) mHeaderContainer
				.findViewById(R.id.refreshable_list_arrow);

		mText = (TextView) mHeaderContainer
				.findViewById(R.id.refreshable_list_text);

		addHeaderView(mHeaderContainer);

		// calculate the real height of the header
		mHeaderHeight = (int) (HEADER_HEIGHT_DP * getContext().getResources()
				.getDisplayMetrics().density);

		// only the container which is at least 1 Pixel high is visible
		setHeaderHeight(0);

		setmFooterView((LinearLayout) inflater.inflate(
				R.layout.telnonix___list_footer, null));

		mFooterTextView = (TextView) getmFooterView()
				.findViewById(R.id.refreshable_list_text);

		addFooterView(getmFooterView());

		// Set scroll-listener
		setOnScrollListener(this);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch stops any header animation still running and records its start point.
			mHandler.removeMessages(REFRESH);
			mHandler.removeMessages(NORMAL);
			mY = ev.getY();
			mHistoricalY = mY;

			// The header's shown height is its full height plus the top margin that
			// setHeaderHeight gives it.
			if (mHeaderContainer.getLayoutParams() != null) {
				mInitialHeight = ((LinearLayout.LayoutParams) mHeaderView.getLayoutParams()).topMargin + mHeaderHeight;
			}

			break;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (sectionView != null) {
			measureChild(sectionView, widthMeasureSpec, heightMeasureSpec);
			sectionViewWidth = sectionView.getMeasuredWidth();
			sectionViewHeight = sectionView.getMeasuredHeight();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		if (sectionView != null)
			checkSectionViewState();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// Load more fires once when scrolling stops with the footer visible. footRefresh blocks
		// repeats until setHasMore or closeFooter resets it.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& getLastVisiblePosition() == getAdapter().getCount() - 1
				&& mHasMore && footRefresh == false) {
			// If the last item of the list is visible then request more
			// items.
			footRefresh = true;

			if (onRefreshActionListener != null) {
				onRefreshActionListener.onMore();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {

		case MotionEvent.ACTION_UP:
			// restore to normal position
			if (mIsRefreshing == false) {
				// If released past full height, refresh starts and the header settles at full
				// height. Otherwise it collapses to 0.
				if (mArrowUp) {
					startRefreshing();
					mHandler.sendMessage(mHandler.obtainMessage(
							REFRESH, (int) ((ev.getY() - mY) / 2)
									+ mInitialHeight, 0));
				} else if (getChildAt(0).getTop() == 0) {
					// The absolute top is at 0px in the ListView
					mHandler.sendMessage(mHandler.obtainMessage(NORMAL,
							(int) ((ev.getY() - mY) / 2) + mInitialHeight, 0));
				}
			} else {
				// While refreshing, a release settles the header back at full height.
				mHandler.sendMessage(mHandler.obtainMessage(REFRESH,
						(int) ((ev.getY() - mY) / 2) + mInitialHeight, 0));
			}

			mFlag = false;
			break;

		case MotionEvent.ACTION_MOVE:
			mHistoricalTop = getChildAt(0).getTop();
			break;

		}

		return super.onTouchEvent(ev);
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		// Clicks on the headers and on the footers are consumed. Other positions are shifted down by
		// the header count before dispatch.
		if (position < getHeaderViewsCount()
				|| position >= getAdapter().getCount() - getFooterViewsCount()) {
			return true;
		} else {
			return super.performItemClick(view,
					position - getHeaderViewsCount(), id);
		}
	}

	/**
	 * Helper-method to rotate the arrow image by 180 degrees.
	 */
	private void rotateArrow() {

		Drawable arrow = mArrow.getDrawable();
		// The arrow is redrawn into a new bitmap rotated 180°, so each call flips its direction.
		Bitmap bitmap = Bitmap.createBitmap(arrow.getIntrinsicWidth(),
				arrow.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.save();
		canvas.rotate(180, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F);
		arrow.setBounds(0, 0, arrow.getIntrinsicWidth(),
				arrow.getIntrinsicHeight());
		arrow.draw(canvas);
		canvas.restore();
		mArrow.setImageBitmap(bitmap);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setAdapter(ListAdapter adapter) {
		// Only a PinnedAdapter enables the pinned section view. requestLayout makes sure onMeasure
		// sizes that view.
		if (adapter instanceof PinnedAdapter) {
			this.adapter = (PinnedAdapter<Object, Object>) adapter;
			sectionView = this.adapter.getSectionView(this);
			requestLayout();
		}
		super.setAdapter(adapter);
	}

	public void setHasMore(boolean hasMore) {
		this.mHasMore = hasMore;
		// Both branches clear footRefresh, so every setHasMore call allows another load-more
		// request.
		if (!hasMore) {
			mFooterTextView.setText("没有更多了。");
			footRefresh = false;
		} else {
			footRefresh = false;
			mFooterTextView.setText("加载更多中...");
		}
	}

	/**
	 * Sets the height of the header view.
	 * 
	 * @param height
	 *            The height in pixel.
	 */
	private void setHeaderHeight(int height) {

		// At 1 px or less the header is hidden and the pinned section goes back to the top.
		if (height <= 1) {
			mHeaderView.setVisibility(View.GONE);
			if (sectionView != null)
				sectionView.layout(0, 0, sectionViewWidth, sectionViewHeight);
		} else {
			mHeaderView.setVisibility(View.VISIBLE);
		}

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderView
				.getLayoutParams();

		if (layoutParams == null) {
			layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		}

		// A negative top margin hides the part of the header that has not been pulled. For
		// example, 124 px height pulled 50 gives a margin of -74.
		layoutParams.topMargin = -mHeaderHeight + height;
		mHeaderView.setLayoutParams(layoutParams);

		if (mIsRefreshing == false) {
			// Crossing full height flips the arrow and the hint once in each direction. mArrowUp
			// stops it flipping again on every move.
			if (height > mHeaderHeight && mArrowUp == false) {
				mArrow.startAnimation(AnimationUtils.loadAnimation(
						getContext(), R.anim.telnonix___refresh_arrow_rotate_));
				mText.setText("松开以刷新...");

				rotateArrow();
				mArrowUp = true;
			} else if (height < mHeaderHeight && mArrowUp == true) {
				mArrow.startAnimation(AnimationUtils.loadAnimation(
						getContext(), R.anim.telnonix___refresh_arrow_rotate_));

				mText.setText("下拉可以刷新");

				rotateArrow();
				mArrowUp = false;
			}
		}
	}

	/**
	 * Registers the listener to call refresh or more methods.
	 * 
	 * @param onRefreshActionListener
	 *            OnRefreshActionListener
	 */
	public void setOnRefreshActionListener(
			OnRefreshActionListener onRefreshActionListener) {
		this.onRefreshActionListener = onRefreshActionListener;
	}

	/**
	 * Should be called when the indicators denote that there is a refreshing.
	 */
	private void startRefreshing() {
		// The listener is told after the refreshing state is set. It must call completeRefreshing
		// to collapse the header.
		mArrow.setVisibility(View.INVISIBLE);
		mText.setText("正在刷新中...");
		mIsRefreshing = true;

		if (onRefreshActionListener != null) {
			onRefreshActionListener.onRefresh();
		}
	}

	public LinearLayout getmFooterView() {
		return mFooterView;
	}

	public void setmFooterView(LinearLayout mFooterView) {
		this.mFooterView = mFooterView;
	}

}
