package com.telnonix.app.cdog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.telnonix.app.gum.Gums;
import com.telnonix.app.gum.OnBindViewListener;
import com.telnonix.widget.adapter.ItemView;

import java.util.Map;

/**
 * A list row built from a layout: the subclass's @Gum fields are bound to the row's views, each
 * row's fields are put into them (preInject may take over a view), and bound Buttons call onClick.
 */
@SuppressWarnings("rawtypes")
public abstract class MapEntityView implements ItemView<Map>, View.OnClickListener, Gums.Injector {
	private View view;
	private Map<String, Object> data;

	public MapEntityView(Context context, int layoutId) {
		// Inflated with no parent, so the layout params on the row's root in XML are not applied.
		view = LayoutInflater.from(context).inflate(layoutId, null);
		Gums.bindViews(this, view, new OnBindViewListener() {
			@Override
			public void onBinded(View bindView) {
				// Subclasses must implement onClick, as every bound Button in the row calls it.
				if (bindView instanceof Button)
					bindView.setOnClickListener(MapEntityView.this);
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setData(Map data) {
		// Stored before dumpData, so getData() already gives this row inside preInject and
		// onInjected.
		this.data = data;
		Gums.dumpData(this, data, this);
	}

	public Map<String, Object> getData() {
		return data;
	}

	@Override
	public View getView() {
		return view;
	}

	/**
	 * value is the row's field after format; return false when this method has filled the view.
	 */
	@Override
	public boolean preInject(View view, String value) {
		// true lets Gums fill the view itself.
		return true;
	}

	@Override
	public void onInjected(View view, String value) {
	}
}
