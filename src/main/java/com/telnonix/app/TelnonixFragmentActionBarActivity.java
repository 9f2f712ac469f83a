package com.telnonix.app;

import android.os.Bundle;
import android.view.View;

import com.telnonix.R;
import com.telnonix.widget.ActionBar;

/**
 * A fragment host under the app's header: subclasses put their fragment into
 * R.id.telnonix__content; the header's left button closes the screen.
 */
public class TelnonixFragmentActionBarActivity extends TelnonixFragmentActivity implements ProgressAble {
	protected ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telnonix___content);
		// Created after setContentView so the layout is in place; progressBar() needs onCreate to
		// have run, as actionBar is null before.
		actionBar = new ActionBar(this);
		actionBar.getLeft().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void progressBar(boolean isHidde) {
		actionBar.progressBar(isHidde);
	}
}
