/*
 * Keeps one Matrix that fit resets whenever the view size or the drawable changes, and that pinch
 * and drag gestures then add to. scale tracks the zoom relative to the fitted state so that
 * pinches can be clamped. Every touch goes to the ScaleGestureDetector first, and single-finger
 * moves pan only while no pinch is in progress.
 */
package com.telnonix.huanghai.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture starts fitted to the view, grows and shrinks with two fingers (from
 * the fitted size up to four times it) and moves with one.
 */
public class TouchImageView extends ImageView {
	private static final float MAX_ZOOM = 4f;
	private final Matrix matrix = new Matrix();
	/**
	 * Zoom relative to the fitted picture: 1 is fitted and MAX_ZOOM is the largest allowed.
	 */
	private float scale = 1f;
	/**
	 * The last touch position, used as the base for each drag step.
	 */
	private float lastX, lastY;
	private ScaleGestureDetector scaleDetector;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps the factor so scale stays between 1 and MAX_ZOOM: at scale 3 a factor of
				// 2 becomes 4/3, giving scale 4. At scale 1.2 a factor of 0.5 becomes 1/1.2,
				// giving scale 1.
				float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_ZOOM / scale));
				scale *= factor;
				// Scales about the fingers' focus point, so that point stays under them.
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	/**
	 * Fits the whole picture into the view, centred.
	 */
	private void fit() {
		Drawable d = getDrawable();
		// If this runs from the superclass constructor, field initializers have not run yet and
		// matrix is still null. A zero width or a drawable without an intrinsic size is left until
		// a later call.
		if (d == null || matrix == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0)
			return;
		// Takes the smaller ratio so the whole picture fits: a 400x200 picture in a 200x400 view
		// gives s = min(0.5, 2) = 0.5. It is drawn at 200x100 and shifted down by 150.
		float s = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
		matrix.setScale(s, s);
		matrix.postTranslate((getWidth() - s * d.getIntrinsicWidth()) / 2, (getHeight() - s * d.getIntrinsicHeight()) / 2);
		// Resetting scale ties the zoom clamp to this fitted state.
		scale = 1f;
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Ignoring moves during a pinch or with several fingers keeps panning from shifting
			// the scale's focus.
			if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				setImageMatrix(matrix);
			}
			// Updated on every move, even ignored ones, so a drag that follows a pinch does not
			// jump.
			lastX = event.getX();
			lastY = event.getY();
			break;
		}
		// Claiming every event keeps the rest of the gesture coming to this view.
		return true;
	}
}
