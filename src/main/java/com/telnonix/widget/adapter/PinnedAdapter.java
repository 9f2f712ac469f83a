/*
 * Flattens a list of sections into one list in which each section header is followed by that
 * section's rows. setSections records the flat position of each header and the total count of
 * entries. getView then uses those positions to tell headers from rows and to map a flat position
 * back to a section and row. It passes them to the subclass's dataForSection or dataForItem.
 * Subclasses supply the row count for each section and fill in the views.
 */
package com.telnonix.widget.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class PinnedAdapter<S, E> extends BaseAdapter {
	public static final int SECTION_TYPE = 0;
	public static final int DATA_TYPE = 1;
	/**
	 * Flat positions of the section headers, in section order and strictly increasing.
	 */
	private int[] sectionIndexs;
	/**
	 * Headers plus rows; it stays 0 until setSections runs, so no views are requested before the
	 * header table exists.
	 */
	protected int rowCount = 0;
	protected int sectionResId;
	protected int renderResId;
	protected Activity context;

	private List<S> sections = new ArrayList<S>();

	/**
	 * @param context
	 *            上下文
	 * @param sectionResId
	 *            每个section布局ID
	 * @param renderResId
	 *            每个Item布局ID
	 * */
	public PinnedAdapter(Activity context, int sectionResId, int renderResId) {
		super();
		this.context = context;
		this.sectionResId = sectionResId;
		this.renderResId = renderResId;
	}

	/**
	 * 获取section视图
	 * */
	public View getSectionView(ListView listview) {
		return this.context.getLayoutInflater().inflate(
				this.sectionResId, listview, false);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		View view = convertView;
		// Recycled views are reused; header and row views come from separate layouts, kept apart
		// by getViewTypeCount returning 2.
		if (view == null) {
			if (type == SECTION_TYPE)
				view = this.context.getLayoutInflater().inflate(
						this.sectionResId, null);
			else {
				view = this.context.getLayoutInflater().inflate(
						this.renderResId, null);
			}
		}
		if (type == SECTION_TYPE) {
			dataForSection(view,
					sections.get(getSectionIndexFromPosition(position)),
					position);
		} else {
			IndexPath indexPath = getItemIndexFromPosition(position);
			dataForItem(view, sections.get(indexPath.section), indexPath.row,
					position);
		}
		return view;

	}

	/** section显示数据赋值的地方 */
	public abstract void dataForSection(View v, S section, int position);

	/** itemn-->convertView */
	public abstract void dataForItem(View v, S section, int row, int position);

	@Override
	public int getCount() {

		return rowCount;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Linear scan: a position is a header only if it equals one of the recorded header
		// positions.
		int i = 0;
		int sectionCount = this.sectionIndexs.length;
		while (i < sectionCount) {
			int sectionIndex = this.sectionIndexs[i];
			if (sectionIndex == position) {
				return SECTION_TYPE;
			}
			++i;
		}
		return DATA_TYPE;

	}

	public int getSectionIndexFromPosition(int position) {
		// Stays -1 when the position is not a header position.
		int r = -1;
		for (int i = 0; i < this.sectionIndexs.length; ++i) {
			int sectionIndex = this.sectionIndexs[i];
			if (sectionIndex != position) {
				continue;
			}
			r = i;
			break;
		}
		return r;
	}

	/** 计算行和段的角标 */
	public IndexPath getItemIndexFromPosition(int position) {
		IndexPath indexPath = new IndexPath();
		// With a single section every row belongs to it, offset by one for its header at position
		// 0.
		if (sectionIndexs.length == 1) {
			indexPath.setSection(0);
			indexPath.setRow(position - 1);
		}

		// Finds the pair of headers the position falls between; if no pair matches by the last
		// one, the position belongs to the last section. With headers at [0,3], position 2 gives
		// section 0, row 1, and position 4 gives section 1, row 0.
		for (int i = 0; i < sectionIndexs.length - 1; i++) {
			if (position > sectionIndexs[i] && position < sectionIndexs[i + 1]) {
				indexPath.setSection(i);
				indexPath.setRow(position - sectionIndexs[i] - 1);
				break;
			}
			if (i == sectionIndexs.length - 2) {
				indexPath.setSection(sectionIndexs.length - 1);
				indexPath.setRow(position - sectionIndexs[sectionIndexs.length - 1] - 1);
			}
		}

		return indexPath;
	}

	@Override
	public int getViewTypeCount() {

		return 2;
	}

	public abstract int getRowCountInSection(S section);

	/**
	 * For example, sections with 2 and 3 rows give header positions [0,3] and a rowCount of 7.
	 */
	public void setSections(List<S> sections) {
		this.sections = sections;
		this.sectionIndexs = new int[this.sections.size()];
		int index = 0;
		rowCount = 0;
		// Each section takes one slot for its header, then one slot per row.
		for (S s : sections) {
			this.getSectionIndexs()[index] = rowCount;
			rowCount++;
			rowCount += getRowCountInSection(s);
			index++;
		}
		super.notifyDataSetChanged();
	}

	public List<S> getSections() {
		return sections;
	}

	public static class IndexPath {
		private int section;
		private int row;

		public int getSection() {
			return section;
		}

		public void setSection(int section) {
			this.section = section;
		}

		public int getRow() {
			return row;
		}

		public void setRow(int row) {
			this.row = row;
		}
	}

	public int[] getSectionIndexs() {
		return sectionIndexs;
	}
}
