// Stand-in for the linphone SIP/VoIP core library (not served by any registry): a call with no media behind it.
package org.linphone.core;

public class LinphoneCall {
	/**
	 * This enum has fewer states than the real library's, which also has Error, Pausing and
	 * Resuming among others.
	 */
	public enum State {
		IncomingReceived, OutgoingInit, OutgoingProgress, Connected, StreamsRunning, Paused, CallEnd, Released
	}

	private final LinphoneAddress remote;
	private final LinphoneCallParams params;
	private final CallDirection direction;
	State state;
	private boolean camera = true;

	LinphoneCall(LinphoneAddress remote, LinphoneCallParams params, CallDirection direction, State state) {
		this.remote = remote;
		this.params = params;
		this.direction = direction;
		this.state = state;
	}

	public State getState() {
		return state;
	}

	public CallDirection getDirection() {
		return direction;
	}

	public LinphoneAddress getRemoteAddress() {
		return remote;
	}

	public LinphoneCallParams getCurrentParamsCopy() {
		return params.copy();
	}

	public boolean cameraEnabled() {
		return camera;
	}

	public void enableCamera(boolean enabled) {
		camera = enabled;
	}
}
