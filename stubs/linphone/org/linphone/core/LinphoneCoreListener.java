// Stand-in for the linphone SIP/VoIP core library (not served by any registry): the events the core reports.
package org.linphone.core;

public interface LinphoneCoreListener {
	void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message);

	void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String message);

	void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String message);
}
