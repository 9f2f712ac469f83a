package com.telnonix.app.util;

import android.content.Context;
import android.graphics.Bitmap;

public class AppUtils {

	public static int dip2px(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Bytes the bitmap's pixels take. */
	public static int getBitmapSize(Bitmap bitmap) {
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
