package com.telnonix.app.gum;

import android.view.View;

/**
 * Optional in Gums.bindViews, which may take null; views that are not found are not reported.
 */
public interface OnBindViewListener {
	/**
	 * Called for each view that was found and set into its field.
	 */
	public void onBinded(View bindView);
}
