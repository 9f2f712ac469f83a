/*
 * Checks that SDKShares.showShare, given a freshly set-up activity and a share text, ends by
 * showing the toast 分享成功！, which is read back through Robolectric's toast shadow.
 */
package com.telnonix.sharesdk;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SDKSharesTest {

	@Test
	public void aShareEndsWithItsToast() {
		SDKShares.showShare(Robolectric.setupActivity(Activity.class), "动态时讯:社区通知");
		assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
	}
}
