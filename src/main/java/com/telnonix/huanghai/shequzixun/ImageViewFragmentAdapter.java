package com.telnonix.huanghai.shequzixun;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.Map;

/**
 * Each page builds a new fragment from the map at the same index in news.
 */
public class ImageViewFragmentAdapter extends FragmentStatePagerAdapter {
	private List<Map> news;

	public ImageViewFragmentAdapter(FragmentManager fm,List<Map> news) {
		super(fm);
		this.news = news;
	}

	@Override
	public Fragment getItem(int position) {
		return ImageViewFragment.newInstance(news.get(position));
	}

	@Override
	public int getCount() {
		// Page count follows the list size, so the list must stay in step with what the pager was
		// told.
		return news.size();
	}

}
