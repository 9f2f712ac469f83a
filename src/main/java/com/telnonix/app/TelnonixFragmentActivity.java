package com.telnonix.app;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.telnonix.app.gum.Gums;
import com.telnonix.app.gum.OnBindViewListener;

/**
 * Base activity: @Gum field binding and short messages.
 */
public class TelnonixFragmentActivity extends FragmentActivity {

	/**
	 * Binds the @Gum fields to the views of the window; a bound Button gets this activity as its
	 * click listener when the activity is one.
	 */
	public void bindViews() {
		// Call after setContentView, since binding searches the window's decor view.
		bindViews(getWindow().getDecorView());
	}

	protected void bindViews(View root) {
		Gums.bindViews(this, root, new OnBindViewListener() {
			@Override
			public void onBinded(View bindView) {
				// Only activities that implement OnClickListener get their bound Buttons wired to
				// them.
				if (bindView instanceof Button && TelnonixFragmentActivity.this instanceof View.OnClickListener)
					bindView.setOnClickListener((View.OnClickListener) TelnonixFragmentActivity.this);
			}
		});
	}

	public void showShort(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showLong(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
