/*
 * The image service calls preDisplay with the loaded bitmap and shows what it returns; here that
 * is a new square bitmap holding only the circular part.
 */
package com.telnonix.huanghai;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.ImageView;

import com.telnonix.iant.ImageDisplay;

/**
 * Shows a picture cropped to the largest circle centred in it.
 */
public class RoundImageDisplay implements ImageDisplay {

	@Override
	public Bitmap preDisplay(ImageView imageView, Bitmap srcBitmap) {
		int size = Math.min(srcBitmap.getWidth(), srcBitmap.getHeight());
		Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(round);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The circle is drawn first as a mask; SRC_IN then keeps source pixels only where that
		// circle is opaque.
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Negative offsets centre the longer side: a 200x100 picture gives size 100 and an x
		// offset of -50, which cuts 50 px from each side.
		canvas.drawBitmap(srcBitmap, (size - srcBitmap.getWidth()) / 2f, (size - srcBitmap.getHeight()) / 2f, paint);
		return round;
	}
}
