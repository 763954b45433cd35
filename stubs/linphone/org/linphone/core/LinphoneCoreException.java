// Stand-in for the linphone SIP/VoIP core library (not served by any registry): only the members the app calls.
package org.linphone.core;

public class LinphoneCoreException extends Exception {
	public LinphoneCoreException(String message) {
		super(message);
	}
}
