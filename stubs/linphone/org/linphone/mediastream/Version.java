// Stand-in for the linphone media streamer's platform facts (not served by any registry).
package org.linphone.mediastream;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

public final class Version {
	public static boolean sdkStrictlyBelow(int sdk) {
		return Build.VERSION.SDK_INT < sdk;
	}

	public static List<String> getCpuAbis() {
		return Arrays.asList(Build.SUPPORTED_ABIS);
	}
}
