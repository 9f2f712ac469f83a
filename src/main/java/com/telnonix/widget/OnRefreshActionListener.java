package com.telnonix.widget;

/**
 * Callbacks from the refreshable lists for pull-to-refresh and for reaching the end.
 */
public interface OnRefreshActionListener {
	/**
	 * If the end of the list is reached this method will be called
	 * 
	 */
	public void onMore();

	/**
	 * Called when the user is refreshing
	 */
	public void onRefresh();
}
