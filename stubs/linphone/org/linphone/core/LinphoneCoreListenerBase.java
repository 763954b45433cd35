// Stand-in for the linphone SIP/VoIP core library (not served by any registry): a listener that ignores every event.
package org.linphone.core;

public class LinphoneCoreListenerBase implements LinphoneCoreListener {
	public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
	}

	public void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String message) {
	}

	public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String message) {
	}
}
