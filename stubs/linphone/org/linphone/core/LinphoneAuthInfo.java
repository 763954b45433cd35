// Stand-in for the linphone SIP/VoIP core library (not served by any registry): the credentials of an account.
package org.linphone.core;

public class LinphoneAuthInfo {
	final String username, password, realm, domain;

	LinphoneAuthInfo(String username, String password, String realm, String domain) {
		this.username = username;
		this.password = password;
		this.realm = realm;
		this.domain = domain;
	}
}
