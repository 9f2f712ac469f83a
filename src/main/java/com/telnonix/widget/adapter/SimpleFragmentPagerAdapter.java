/*
 * Serves a pager one page per entry of a list of fragment classes. getItem builds the class at a
 * position, by name, with the Bundle at the same index, and getCount is the class list's size, so
 * the args list must be at least as long.
 */
package com.telnonix.widget.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment class, made with the arguments of the same index.
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
	private Context context;
	private List<Class<?>> fragments;
	private List<Bundle> args;

	public SimpleFragmentPagerAdapter(Context context, FragmentManager fragmentManager, List<Class<?>> fragments,
			List<Bundle> args) {
		super(fragmentManager);
		this.context = context;
		this.fragments = fragments;
		this.args = args;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for a position it holds no fragment for; a null
		// Bundle at that index leaves the fragment without arguments.
		return Fragment.instantiate(context, fragments.get(position).getName(), args.get(position));
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
