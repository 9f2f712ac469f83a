/*
 * Popover that shows a list of menus and reports taps to a listener. A data source supplies the
 * menu count, each Menu and optional custom row views. initPopoverView takes the enclosed view as
 * the ListView and wires item clicks to the listener. setDataSource or reloadData then builds an
 * adapter that queries the data source on each call, sizes the popover to fit the rows and
 * attaches the adapter. reloadData therefore needs mListView to be set first.
 */
package com.telnonix.widget.popover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnonix.R;

/**
 * ListView 悬浮界面
 * */
public class ListViewPopoverView extends PopoverView {
	protected ListView mListView;

	protected BaseAdapter adapter;
	protected ListViewPopoverViewDataSource dataSource;
	private ListViewPopoverViewListener listener;

	/**
	 * Layout inflated for a row when neither a recycled view nor a data-source view exists; it is
	 * expected to be, or contain, a TextView with id menu_name.
	 */
	private int menuResourceId = R.layout.com_simple_adapter;

	public ListViewPopoverView(Context context) {
		super(context, R.layout.com_popever_list);
	}

	public ListViewPopoverView(Context context, int layoutId) {
		super(context, layoutId);
	}

	public ListViewPopoverView(Context context, int layoutId, int bgId) {
		super(context, layoutId, bgId);
	}

	public ListViewPopoverView(Context context,
			AttributeSet attrs, int layoutId) {
		super(context, attrs, layoutId);
	}

	public ListViewPopoverView(Context context, AttributeSet attrs,
			int defStyle, int layoutID) {
		super(context, attrs, defStyle, layoutID);
	}

	public ListViewPopoverView(Context context,
			AttributeSet attrs, int defStyle, View view) {
		super(context, attrs, defStyle, view);
	}

	public ListViewPopoverView(Context context, AttributeSet attrs,
			View view) {
		super(context, attrs, view);
	}

	public ListViewPopoverView(Context context, View layout) {
		super(context, layout);
	}

	public int getMenuResourceId() {
		return menuResourceId;
	}

	public void setMenuResourceId(int menuResourceId) {
		this.menuResourceId = menuResourceId;
	}

	public ListViewPopoverViewListener getListener() {
		return listener;
	}

	public void setListener(ListViewPopoverViewListener listener) {
		this.listener = listener;
	}

	public ListViewPopoverViewDataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(ListViewPopoverViewDataSource dataSource) {
		this.dataSource = dataSource;
		this.reloadData();
	}

	public void reloadData() {
		this.adapter = new BaseAdapter() {

			@Override
			public int getCount() {

				// The dataSource field is read when each call is made, not captured once when the
				// adapter is built.
				return dataSource == null ? 0 : dataSource.numberOfMenus(ListViewPopoverView.this);
			}

			@Override
			public Object getItem(int position) {

				return dataSource == null ? null : dataSource.menuAt(position, ListViewPopoverView.this);
			}

			@Override
			public long getItemId(int position) {
				Menu menu = (Menu) getItem(position);
				// Item ids come from the menu's own id, or 0 when there is no menu at that
				// position.
				return menu == null ? 0 : menu.getMenuId();
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = null;
				// Order of preference: a recycled view, then the data source's view for this
				// index, then a fresh inflate of menuResourceId.
				if (convertView != null) {
					v = convertView;
				} else if (dataSource != null
						&& dataSource.viewOfMenuAt(position,
								ListViewPopoverView.this) != null) {
					v = dataSource.viewOfMenuAt(position,
							ListViewPopoverView.this);
				}

				if (v == null) {

					v = inflate(ListViewPopoverView.this.getContext(),
							ListViewPopoverView.this.menuResourceId, null);

				}

				TextView tv = null;
				// The label may be the row view itself or one of its descendants; a row with
				// neither keeps its view but gets no text.
				if (v.getId() == R.id.menu_name) {
					tv = (TextView) v;
				} else {
					tv = (TextView) v.findViewById(R.id.menu_name);
				}
				if (tv != null) {

					Menu menu = (Menu) this.getItem(position);
					tv.setText(menu.getMenuName());
				}
				return v;
			}
		};

		// 30 pixels per menu with a minimum of 30: 4 menus give 120, and an empty list gives 30.
		int h = adapter.getCount() * 30;

		if (h < 30) {
			h = 30;
		}
		ViewGroup.LayoutParams param = getLayoutParams();
		// Without existing params, a 300 by h RelativeLayout size is set; otherwise only the
		// height changes and the current width is kept.
		if (param == null) {
			param = new RelativeLayout.LayoutParams(300, h);
		} else {
			param.height = h;
		}
		setLayoutParams(param);
		mListView.setAdapter(adapter);
	}

	public void hideListDivider() {
		// A divider height of zero hides the lines between rows.
		this.mListView.setDividerHeight(0);
	}

	@Override
	protected void initPopoverView(View viewToEnclose, int bgId) {
		super.initPopoverView(viewToEnclose, bgId);
		// The enclosed view must be a ListView, or this cast fails.
		this.mListView = (ListView) viewToEnclose;
		this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Clicks are ignored when no listener is set; the listener receives the position,
				// not the Menu.
				if (ListViewPopoverView.this.listener != null) {
					ListViewPopoverView.this.listener.clickAt(position,
							ListViewPopoverView.this);
				}
			}

		});
	}

	public interface ListViewPopoverViewDataSource {
		public Menu menuAt(int index, ListViewPopoverView popoverListView);

		public int numberOfMenus(ListViewPopoverView popoverListView);

		public View viewOfMenuAt(int index,
				ListViewPopoverView popoverListView);
	}

	public interface ListViewPopoverViewListener {
		public void clickAt(int index,
				ListViewPopoverView popoverListView);
	}
}
