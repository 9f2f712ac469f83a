/*
 * Checks under Robolectric that Bcs.bc, given an activity, a code and a map, ends in that
 * activity's dispath override with the same code, and with each map entry readable as an Intent
 * extra.
 */
package com.telnonix.huanghai.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Bcs.bc reaches a HuangHaiBindActivity's dispath with its code and its map as extras. */
@RunWith(RobolectricTestRunner.class)
public class BcsTest {
	/**
	 * Records the code and intent that dispath last received, so the test can inspect them after
	 * the main looper has run.
	 */
	public static class Screen extends HuangHaiBindActivity {
		int code;
		Intent intent;

		@Override
		protected void dispath(int code, Intent intent) {
			this.code = code;
			this.intent = intent;
		}
	}

	@Test
	public void broadcastReachesDispath() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", "7");
		params.put("read", Boolean.TRUE);
		Bcs.bc(screen, 100, params);
		// Runs any work queued on the main looper, so that a delivery posted there has happened
		// before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(100, screen.code);
		assertEquals("7", screen.intent.getStringExtra("id"));
		// The Boolean value comes back as a Serializable extra, not as a string.
		assertEquals(true, screen.intent.getSerializableExtra("read"));
	}
}
