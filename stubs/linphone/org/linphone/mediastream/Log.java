// Stand-in for the linphone media streamer's logger (not served by any registry): writes to android.util.Log.
package org.linphone.mediastream;

public final class Log {
	public static void i(Object... objects) {
		StringBuilder sb = new StringBuilder();
		for (Object o : objects) sb.append(o);
		android.util.Log.i("Linphone", sb.toString());
	}
}
