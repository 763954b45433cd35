// Stand-in for the linphone SIP/VoIP core library (not served by any registry): makes cores, addresses and
// credentials, and keeps the log settings it is given.
package org.linphone.core;

public class LinphoneCoreFactory {
	private static final LinphoneCoreFactory instance = new LinphoneCoreFactory();
	private String logCollectionPath;
	private boolean logCollection, debugMode;

	public static LinphoneCoreFactory instance() {
		return instance;
	}

	public void setLogCollectionPath(String path) {
		logCollectionPath = path;
	}

	public void enableLogCollection(boolean enable) {
		logCollection = enable;
	}

	public void setDebugMode(boolean enable, String tag) {
		debugMode = enable;
	}

	public LinphoneCore createLinphoneCore(LinphoneCoreListener listener, Object context) {
		return new LinphoneCore(listener);
	}

	public LinphoneAddress createLinphoneAddress(String address) throws LinphoneCoreException {
		return LinphoneAddress.parse(address);
	}

	public LinphoneAddress createLinphoneAddress(String username, String domain, String displayName) {
		return new LinphoneAddress(username, domain, displayName);
	}

	public LinphoneAuthInfo createAuthInfo(String username, String password, String realm, String domain) {
		return new LinphoneAuthInfo(username, password, realm, domain);
	}
}
