/*
 * Callback interface through which a CompatibilityScaleGestureDetector reports scale gestures.
 */
package com.galtanix.yunphone.compatibility;

public interface CompatibilityScaleGestureListener {

	boolean onScale(CompatibilityScaleGestureDetector detector);

}
