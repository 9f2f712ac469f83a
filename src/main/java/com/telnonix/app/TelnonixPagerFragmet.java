/*
 * Inflates the pager layout, wraps it in SimplePagers over the child fragment manager, and lets
 * the subclass add its pages before commit runs. The pages are therefore nested fragments of this
 * one.
 */
package com.telnonix.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.widget.SimplePagers;

/**
 * Tabs over a pager; subclasses add the pages in onCreatePage.
 */
public abstract class TelnonixPagerFragmet extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.telnonix___pager, container, false);
		SimplePagers simplePagers = new SimplePagers(view, inflater, getActivity(), getChildFragmentManager());
		onCreatePage(simplePagers);
		simplePagers.commit();
		return view;
	}

	protected abstract void onCreatePage(SimplePagers simplePagers);
}
