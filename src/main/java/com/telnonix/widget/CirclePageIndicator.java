/*
 * Becomes the ViewPager's page-change listener, keeps the selected index in current and redraws a
 * centred row of dots on each change. Every callback is passed on to a listener set through
 * setOnPageChangeListener. The dot count is read from the pager's adapter at draw time, so
 * notifyDataSetChanged only needs to redraw.
 */
package com.telnonix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of a ViewPager, the current page's dot filled.
 */
public class CirclePageIndicator extends View implements PageIndicator {
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private int current;
	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Three density-independent pixels, which is 6 px on a density-2 screen; dots are 2×radius
	 * wide and sit 3×radius apart, centre to centre.
	 */
	private final float radius;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = 3 * getResources().getDisplayMetrics().density;
		pagePaint.setColor(0x88ffffff);
		fillPaint.setColor(0xffffffff);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes whatever width is offered, and is as tall as one dot plus the vertical padding
		// plus one pixel.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewPager == null || viewPager.getAdapter() == null)
			return;
		int count = viewPager.getAdapter().getCount();
		float step = radius * 3;
		// Centres the row: with radius 6 the step is 18, so 5 pages in a 300 px view start at x =
		// (300 - 90)/2 + 9 = 114, and the last dot sits at 186.
		float x = (getWidth() - step * count) / 2 + step / 2;
		float y = getPaddingTop() + radius;
		for (int i = 0; i < count; i++)
			canvas.drawCircle(x + i * step, y, radius, i == current ? fillPaint : pagePaint);
	}

	@Override
	public void setViewPager(ViewPager view) {
		viewPager = view;
		// Replaces any page-change listener already on the pager; other code listens through
		// setOnPageChangeListener instead.
		viewPager.setOnPageChangeListener(this);
		invalidate();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		// Precondition: a pager has been set by setViewPager.
		viewPager.setCurrentItem(item);
		current = item;
		invalidate();
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		invalidate();
	}


	@Override
	public void onPageSelected(int position) {
		// The dot is stored and redrawn before the outside listener is told.
		current = position;
		invalidate();
		if (listener != null)
			listener.onPageSelected(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Scroll offsets don't move the dots; they are only passed on.
		if (listener != null)
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null)
			listener.onPageScrollStateChanged(state);
	}
}
