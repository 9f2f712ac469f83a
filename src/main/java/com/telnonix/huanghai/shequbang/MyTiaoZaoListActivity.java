/*
 * Opens the current user's flea-market list by placing a new MyTiaoZaoShiChangFragment into the
 * telnonix__content container.
 */
package com.telnonix.huanghai.shequbang;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.telnonix.app.TelnonixFragmentActionBarActivity;
import com.telnonix.huanghai.R;

/**
 * Hosts the current user's own flea-market list in the telnonix__content container.
 */
public class MyTiaoZaoListActivity extends TelnonixFragmentActionBarActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.setTitle("我的交易");

		MyTiaoZaoShiChangFragment tiaoZaoShiChangFragment = new MyTiaoZaoShiChangFragment();

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		// replace removes any fragment already in the container, so only this instance remains
		// there.
		fragmentTransaction.replace(R.id.telnonix__content,
				tiaoZaoShiChangFragment, "MyTiaoZaoListActivity");
		fragmentTransaction.commit();
	}
}
