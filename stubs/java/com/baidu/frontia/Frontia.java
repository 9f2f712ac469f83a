// Stand-in for Baidu Frontia's com.baidu.frontia.Frontia (not served by any registry): hands out
// one push and one social share object.
package com.baidu.frontia;

import android.content.Context;

import com.baidu.frontia.api.FrontiaPush;
import com.baidu.frontia.api.FrontiaSocialShare;

public class Frontia {
	private static final FrontiaPush push = new FrontiaPush();
	private static final FrontiaSocialShare socialShare = new FrontiaSocialShare();

	public static boolean init(Context context, String apiKey) {
		return true;
	}

	public static FrontiaPush getPush() {
		return push;
	}

	public static FrontiaSocialShare getSocialShare() {
		return socialShare;
	}
}
