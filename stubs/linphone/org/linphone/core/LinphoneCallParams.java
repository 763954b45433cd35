// Stand-in for the linphone SIP/VoIP core library (not served by any registry): the parameters of a call.
package org.linphone.core;

public class LinphoneCallParams {
	private boolean videoEnabled;

	public boolean getVideoEnabled() {
		return videoEnabled;
	}

	public void setVideoEnabled(boolean enabled) {
		videoEnabled = enabled;
	}

	LinphoneCallParams copy() {
		LinphoneCallParams params = new LinphoneCallParams();
		params.videoEnabled = videoEnabled;
		return params;
	}
}
