/*
 * Declares native entry points that set up and draw an OpenGL ES display at a given rotation.
 */
package com.galtanix.yunphone;

public class OpenGLESDisplay {
	public static native void init(int width, int height, int rotation);
	public static native void render(int rotation);
}
