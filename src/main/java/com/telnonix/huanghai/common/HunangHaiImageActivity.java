/*
 * Image-aware base activity that subscribes to com.telnonix.huanghai.BC_ACTION broadcasts, as sent
 * by Bcs.bc, when created. It calls dispath for each one whose code is not -1, letting subclasses
 * react, and unsubscribes when destroyed.
 */
package com.telnonix.huanghai.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.telnonix.app.cdog.TelnonixImageAwareActivity;
import com.telnonix.huanghai.util.ICons;

public class HunangHaiImageActivity extends TelnonixImageAwareActivity implements ICons {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(getReceiver(), new IntentFilter("com.telnonix.huanghai.BC_ACTION"));
	}

	private BroadcastReceiver receiver = null;

	/**
	 * Lazily made once and stored, so onDestroy can unregister exactly the receiver that onCreate
	 * registered.
	 */
	private BroadcastReceiver getReceiver() {
		if (receiver == null) {
			receiver = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("com.telnonix.huanghai.BC_ACTION")) {
						int code = -1;
						try {
							code = intent.getIntExtra("com.telnonix.huanghai.BC_CODE", -1);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// -1 stands for an absent BC_CODE extra, so broadcasts without a code
						// never reach dispath.
						if (code != -1) {
							dispath(code, intent);
						}
					}
				}
			};
		}
		return receiver;
	}

	/**
	 * Empty here; subclasses override it and read BC_PARAMS or copied Map entries from the intent.
	 */
	protected void dispath(int code, Intent intent) {
	}

	@Override
	protected void onDestroy() {
		if (receiver != null) {
			try {
				unregisterReceiver(receiver);
				// Set to null only after unregistering works; errors are printed and teardown goes
				// on.
				receiver = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onDestroy();
	}
}
