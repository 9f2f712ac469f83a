// Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (not served by any registry): the
// stand-in map search needs no key check, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	public static void initialize(Context context) {
	}
}
