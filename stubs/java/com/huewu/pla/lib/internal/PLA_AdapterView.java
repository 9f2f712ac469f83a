// Stand-in for the PLA (pinterest-like adapter view) library's
// com.huewu.pla.lib.internal.PLA_AdapterView (not served by any registry). It lays its items out in
// one column, as a ListView does, and hands taps on items (not on header or footer views) to its own
// OnItemClickListener with the item's position in the adapter.
package com.huewu.pla.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Extends ListView here; the library's PLA_AdapterView is its own AdapterView.
 */
public class PLA_AdapterView<T extends Adapter> extends ListView {

	public interface OnItemClickListener {
		void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
	}

	public PLA_AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemClickListener(final OnItemClickListener listener) {
		super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int item = position - getHeaderViewsCount();
				if (item >= 0 && item < getCount() - getHeaderViewsCount() - getFooterViewsCount())
					listener.onItemClick(PLA_AdapterView.this, view, item, id);
			}
		});
	}
}
