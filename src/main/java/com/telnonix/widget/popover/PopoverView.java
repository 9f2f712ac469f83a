/*
 * Wraps one child view in a RelativeLayout that stretches it to the popover's full size. Every
 * constructor ends in initPopoverView, either inflating a layout id first or taking a view it is
 * given.
 */
package com.telnonix.widget.popover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A floating panel that encloses one view (given, or inflated from a layout) on an optional
 * background drawable.
 */
public class PopoverView extends RelativeLayout {

	public PopoverView(Context context, int layoutId) {
		this(context, layoutId, 0);
	}

	public PopoverView(Context context, int layoutId, int bgId) {
		super(context);
		// The layout is inflated with no parent, so its root's XML layout params are dropped and
		// MATCH_PARENT replaces them in initPopoverView.
		initPopoverView(inflate(context, layoutId, null), bgId);
	}

	public PopoverView(Context context, AttributeSet attrs, int layoutId) {
		this(context, attrs, 0, layoutId);
	}

	public PopoverView(Context context, AttributeSet attrs, int defStyle, int layoutId) {
		this(context, attrs, defStyle, inflate(context, layoutId, null));
	}

	public PopoverView(Context context, AttributeSet attrs, int defStyle, View view) {
		super(context, attrs, defStyle);
		initPopoverView(view, 0);
	}

	public PopoverView(Context context, AttributeSet attrs, View view) {
		this(context, attrs, 0, view);
	}

	public PopoverView(Context context, View layout) {
		this(context, null, 0, layout);
	}

	/**
	 * bgId 0 keeps the default background.
	 */
	protected void initPopoverView(View viewToEnclose, int bgId) {
		// Only the constructor taking a layout id and a bgId passes a background; all the others
		// pass 0.
		if (bgId != 0)
			setBackgroundResource(bgId);
		addView(viewToEnclose, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
}
