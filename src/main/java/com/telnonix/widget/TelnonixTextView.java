/*
 * A TextView subclass that adds nothing; its constructors pass their arguments to TextView, so it
 * works from code or XML.
 */
package com.telnonix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TelnonixTextView extends TextView {

	public TelnonixTextView(Context context) {
		super(context);
	}

	public TelnonixTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TelnonixTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
