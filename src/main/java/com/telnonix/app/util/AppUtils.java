/*
 * Android helpers that convert dip to pixels through DensityUtil and count a bitmap's pixel bytes.
 */
package com.telnonix.app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.telnonix.app.DensityUtil;

public class AppUtils {

	public static int dip2px(Context context, float dip) {
		return DensityUtil.dip2px(context, dip);
	}

	/** Bytes the bitmap's pixels take. */
	public static int getBitmapSize(Bitmap bitmap) {
		// Row stride times rows: a 100x50 ARGB_8888 bitmap gives 400 × 50 = 20000.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
