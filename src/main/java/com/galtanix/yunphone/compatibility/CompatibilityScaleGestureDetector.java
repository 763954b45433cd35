/*
 * Wraps ScaleGestureDetector and acts as its listener. Each scale step is passed to the registered
 * CompatibilityScaleGestureListener along with this wrapper, so the receiver can read the factor
 * through getScaleFactor.
 */
package com.galtanix.yunphone.compatibility;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 封装 ScaleGestureDetector，缩放时回调 CompatibilityScaleGestureListener
 */
public class CompatibilityScaleGestureDetector implements ScaleGestureDetector.OnScaleGestureListener {

	private ScaleGestureDetector detector;
	private CompatibilityScaleGestureListener listener;

	public CompatibilityScaleGestureDetector(Context context) {
		detector = new ScaleGestureDetector(context, this);
	}

	public void setOnScaleListener(CompatibilityScaleGestureListener newListener) {
		listener = newListener;
	}

	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	public float getScaleFactor() {
		return detector.getScaleFactor();
	}

	/**
	 * After destroy, onTouchEvent and getScaleFactor must not be called, since the detector
	 * reference is gone.
	 */
	public void destroy() {
		listener = null;
		detector = null;
	}

	@Override
	public boolean onScale(ScaleGestureDetector d) {
		// Without a listener, the step is not consumed.
		return listener != null && listener.onScale(this);
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector d) {
		// Returning true lets the detector keep reporting scale steps for this gesture.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector d) {
	}
}
