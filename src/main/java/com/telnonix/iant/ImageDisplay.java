/*
 * Hook that transforms a decoded bitmap for a view before showing and caching.
 */
package com.telnonix.iant;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageDisplay {
	Bitmap preDisplay(ImageView imageView, Bitmap srcBitmap);
}
