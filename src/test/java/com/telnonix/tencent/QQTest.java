/*
 * Runs QQ's helpers under Robolectric: QQ.getTencent must return the same object for two different
 * activities, and a login with scope "all" must end by calling the listener's onCancel.
 */
package com.telnonix.tencent;

import static org.junit.Assert.*;

import android.app.Activity;

import com.tencent.tauth.IUiListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QQTest {

	@Test
	public void oneTencentServesEveryLogin() {
		Activity first = Robolectric.setupActivity(Activity.class);
		assertSame(QQ.getTencent(first), QQ.getTencent(Robolectric.setupActivity(Activity.class)));

		// A one-element array lets the anonymous listener set a flag that the test can read after
		// login returns.
		final boolean[] cancelled = { false };
		QQ.login(first, "all", new IUiListener() {
			public void onComplete(Object response) {
			}

			public void onCancel() {
				cancelled[0] = true;
			}
		});
		assertTrue(cancelled[0]);
	}
}
