/*
 * Share entry activity whose intent handling defers entirely to the inherited share activity.
 */
package com.telnonix.huanghai.wxapi;

import com.baidu.frontia.activity.share.FrontiaWeixinShareActivity;

public class WXEntryActivity extends FrontiaWeixinShareActivity {
	@Override
	protected boolean handleIntent() {
		return super.handleIntent();
	}
}
