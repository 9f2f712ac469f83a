// Stand-in for Baidu Frontia's com.baidu.frontia.activity.share.FrontiaWeixinShareActivity (not
// served by any registry), the screen that Weixin calls back after a share: it hands the intent to
// handleIntent() and closes.
package com.baidu.frontia.activity.share;

import android.app.Activity;
import android.os.Bundle;

public class FrontiaWeixinShareActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleIntent();
		finish();
	}

	protected boolean handleIntent() {
		return false;
	}
}
