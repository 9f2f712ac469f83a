/*
 * Links a row of radio-button tabs to a ViewPager, so that each tab selects one fragment page and
 * swiping the pager checks the matching tab. The constructor finds both views inside the given
 * layout. add appends a tab together with the fragment class and arguments for its page, and
 * commit builds the adapter from the collected lists and starts listening to the pager. Tabs and
 * pages are paired by index, kept in step by tabCount, the two parallel lists and each button's
 * tag. An optional OnViewPageChangeListener receives the pager's events, passed on unchanged.
 */
package com.telnonix.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telnonix.R;
import com.telnonix.widget.adapter.SimpleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 有Tab的ViewPater的帮助类
 * */
public class SimplePagers implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

	/**
	 * Base for the tab button ids: the tab at index i gets id START + i, so ids run in the order
	 * tabs are added.
	 */
	private static final int START = 52365;
	private int tabCount = 0;
	private FragmentManager fragmentManager;
	private RadioGroup realtabwidget;
	private ViewPager viewPager;
	private LayoutInflater inflater;
	private Context context;

	private OnViewPageChangeListener onViewPageChangeListener;

	private List<Class<?>> fragments;
	private List<Bundle> args;

	public SimplePagers(View v, LayoutInflater inflater, Context context,
			FragmentManager fragmentManager) {
		View child = v.findViewById(R.id.pagerindicator);
		this.inflater = inflater;
		this.context = context;
		this.fragmentManager = fragmentManager;
		// Both views are required; a layout lacking either id fails here with a RuntimeException
		// instead of leaving a null field.
		if (child == null) {
			throw new RuntimeException("TabLightWeightHelper 找不到realtabwidget");
		} else {
			realtabwidget = (RadioGroup) child;
			realtabwidget.setOnCheckedChangeListener(this);
		}
		child = v.findViewById(R.id.pager);

		if (child == null) {
			throw new RuntimeException("TabLightWeightHelper 找不到viewPager");
		} else {
			viewPager = (ViewPager) child;
		}
		fragments = new ArrayList<Class<?>>();
		args = new ArrayList<Bundle>();
	}

	/** 添加页面 */
	public void add(String label, Class<?> fragment, Bundle args) {

		RadioButton radioButton = (RadioButton) inflater.inflate(
				R.layout.telnonix___pager_indicator, null);
		// The tag stores the index as text, and onCheckedChanged parses it back to choose the
		// page.
		radioButton.setId(START + tabCount);
		radioButton.setTag(tabCount + "");
		radioButton.setText(label);
		// Zero width with weight 1 gives every tab an equal share of the row.
		RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT);
		param.weight = 1;
		realtabwidget.addView(radioButton, param);
		// The first tab starts checked, which fires onCheckedChanged for index 0.
		if (tabCount == 0) {
			radioButton.setChecked(true);
		}
		tabCount++;
		this.fragments.add(fragment);
		this.args.add(args);
	}

	/** 刷新页面 */
	public void commit() {
		// Call this after all add calls, since the adapter is built from the lists gathered so
		// far.
		SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(
				context, fragmentManager, this.fragments, this.args);
		viewPager.setOnPageChangeListener(this);
		viewPager.setAdapter(adapter);
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		RadioButton radioButton = (RadioButton) realtabwidget
				.findViewById(checkedId);
		// For example, a tag of "2" moves the pager to page 2.
		int postion = Integer.parseInt(radioButton.getTag().toString());
		viewPager.setCurrentItem(postion);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (onViewPageChangeListener != null)
			onViewPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (onViewPageChangeListener != null)
			onViewPageChangeListener.onPageScrollStateChanged(state);
	}

	@Override
	public void onPageSelected(int position) {
		// Checking the button fires onCheckedChanged, which sets the pager to this same position.
		setCheckd(position);
		if (onViewPageChangeListener != null)
			onViewPageChangeListener.onPageSelected(position);
	}

	/**
	 * Assumes the indicator group's children are exactly the added tabs in adding order, so a
	 * child index equals a page index.
	 */
	public void setCheckd(int position) {
		((RadioButton) realtabwidget.getChildAt(position)).setChecked(true);
	}

	public void setOnViewPageChangeListener(
			OnViewPageChangeListener onViewPageChangeListener) {
		this.onViewPageChangeListener = onViewPageChangeListener;
	}

	public interface OnViewPageChangeListener {

		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels);

		public void onPageScrollStateChanged(int state);

		public void onPageSelected(int position);
	}

}
