// Stand-in for the linphone SIP/VoIP core library (not served by any registry): an audio codec of the core.
package org.linphone.core;

public class PayloadType {
	private final String mime;
	boolean enabled = true;
	int bitrate;

	PayloadType(String mime) {
		this.mime = mime;
	}

	public String getMime() {
		return mime;
	}
}
