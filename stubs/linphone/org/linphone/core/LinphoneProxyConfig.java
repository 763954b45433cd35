// Stand-in for the linphone SIP/VoIP core library (not served by any registry): one SIP account to register.
package org.linphone.core;

public class LinphoneProxyConfig {
	private final LinphoneAddress identity, proxy;
	private final boolean registerEnabled;
	private int expires = 3600;
	LinphoneCore.RegistrationState state = LinphoneCore.RegistrationState.RegistrationNone;

	LinphoneProxyConfig(LinphoneAddress identity, LinphoneAddress proxy, boolean registerEnabled) {
		this.identity = identity;
		this.proxy = proxy;
		this.registerEnabled = registerEnabled;
	}

	public LinphoneAddress getAddress() {
		return identity;
	}

	public String getDomain() {
		return identity.getDomain();
	}

	public boolean registerEnabled() {
		return registerEnabled;
	}

	/**
	 * Only stored here and never read, unlike linphone, where it sets the registration expiry.
	 */
	public void setExpires(int seconds) {
		expires = seconds;
	}

	public LinphoneCore.RegistrationState getState() {
		return state;
	}

	public boolean isRegistered() {
		return state == LinphoneCore.RegistrationState.RegistrationOk;
	}
}
