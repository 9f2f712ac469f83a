package com.telnonix.ants;

import android.graphics.Bitmap;
import android.view.View;

import com.telnonix.ants.request.AntsRequest;

/**
 * Shows images from URLs in views.
 */
public interface IBitmap {

	/** Turns a loaded bitmap into the one shown; subKey() tells its cached results apart. */
	public interface BitmapDisplay {
		public Bitmap preDisplay(Bitmap bitmap);

		/**
		 * Displays whose preDisplay gives different bitmaps need different subKey values, since
		 * that alone tells their cached results apart.
		 */
		public String subKey();
	}

	public class BitmapRequest extends AntsRequest {
		public View view;
		public int defalutIamge;
		public int loadAnim;
		public BitmapDisplay bitmapDisplay;
	}

	public AntsRequest.Controller display(View view, String url);

	public AntsRequest.Controller display(View view, String url, int defalutIamge);

	public AntsRequest.Controller display(View view, String url, int defalutIamge,
			int loadAnim);

	public AntsRequest.Controller display(View view, String url, int defalutIamge,
			int loadAnim, BitmapDisplay imageDisplay);

	public void configDefalutImage(int defalutIamge);

	public void configDefalutLoadAnim(int loadAnim);
}
