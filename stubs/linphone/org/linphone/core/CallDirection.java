// Stand-in for the linphone SIP/VoIP core library (not served by any registry): only the members the app calls.
package org.linphone.core;

public enum CallDirection {
	Outgoing, Incoming
}
