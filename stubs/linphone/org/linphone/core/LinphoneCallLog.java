// Stand-in for the linphone SIP/VoIP core library (not served by any registry): one entry of the call history.
package org.linphone.core;

public class LinphoneCallLog {
	private final CallDirection direction;
	private final LinphoneAddress from, to;
	private final long timestamp = System.currentTimeMillis();

	LinphoneCallLog(CallDirection direction, LinphoneAddress from, LinphoneAddress to) {
		this.direction = direction;
		this.from = from;
		this.to = to;
	}

	public CallDirection getDirection() {
		return direction;
	}

	public LinphoneAddress getFrom() {
		return from;
	}

	public LinphoneAddress getTo() {
		return to;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
