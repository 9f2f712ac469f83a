/*
 * List adapter over a mutable list, where subclasses provide ItemView objects that build and fill
 * each row. Every mutating method changes the list and then calls notifyDataSetChanged so that the
 * attached list redraws.
 */
package com.telnonix.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class ItemAdapter<E> extends BaseAdapter {

	/**
	 * Holds whatever list setDatas was given rather than a copy, so changes made to that list
	 * elsewhere show up here as well.
	 */
	protected List<E> datas = new ArrayList<E>();

	@Override
	public int getCount() {
		// A null list counts as empty.
		return datas == null ? 0 : datas.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each new row gets its own ItemView, kept in the view's tag; recycled rows reuse it and
		// only rebind their data.
		if (convertView == null) {
			ItemView<E> piv = itemView();
			convertView = piv.getView();
			convertView.setTag(piv);
		}
		ItemView<E> iv = (ItemView<E>) convertView.getTag();
		iv.setData(datas.get(position));
		return convertView;
	}

	@Override
	public E getItem(int position) {
		return this.datas == null ? null : this.datas.get(position);
	}

	public E getItemData(int position) {
		return this.datas == null ? null : this.datas.get(position);
	}

	/**
	 * 获取数据源
	 */
	public List<E> getDatas() {
		return datas;
	}

	/**
	 * 设置Item显示所需要的数据
	 * 
	 * @param datas
	 */
	public void setDatas(List<E> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	/**
	 * 添加Item显示所需要的数据
	 * 
	 * @param datas
	 */
	public void addDatas(List<E> datas) {
		this.datas.addAll(datas);
		notifyDataSetChanged();
	}

	public void addDatas(E obj) {
		this.datas.add(obj);
		notifyDataSetChanged();
	}

	public void remove(E obj) {
		this.datas.remove(obj);
		notifyDataSetChanged();
	}

	public void remove(int position) {
		this.datas.remove(position);
		notifyDataSetChanged();
	}

	public void sort(Comparator<E> compa) {
		// Sorts the backing list in place with the given comparator.
		Collections.sort(datas, compa);
		notifyDataSetChanged();
	}
	
	public void clear(){
		this.datas.clear();
		notifyDataSetChanged();
	}

	public abstract ItemView<E> itemView();

}
