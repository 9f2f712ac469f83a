/*
 * Builds one row view and fills it with an item.
 */
package com.telnonix.widget.adapter;

import android.view.View;

public interface ItemView<E> {
	public void setData(E e);

	public View getView();
}
