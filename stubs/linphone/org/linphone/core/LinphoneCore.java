// Stand-in for the linphone SIP/VoIP core library (not served by any registry), with no network or media behind it.
// It keeps accounts, credentials, calls, the call history, listeners and the settings it is given, and reports
// its events to the listeners on the main thread, as the real core does from its iterate loop. An account
// registers (Progress, then Ok) while the network is reachable and its credentials are known, else it fails.
// incomingCallFrom() plays the far end of an incoming call; an outgoing call is answered at once.
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinphoneCore {
	/**
	 * This enum has fewer states than the real one, which also has GlobalStartup and
	 * GlobalShutdown, so listeners here only ever see GlobalOn.
	 */
	public enum GlobalState {
		GlobalOff, GlobalOn
	}

	public enum RegistrationState {
		RegistrationNone, RegistrationProgress, RegistrationOk, RegistrationCleared, RegistrationFailed
	}

	public enum MediaEncryption {
		None, SRTP, ZRTP, DTLS
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<LinphoneCoreListener> listeners = new CopyOnWriteArrayList<>();
	private final List<LinphoneProxyConfig> proxies = new ArrayList<>();
	private final List<LinphoneAuthInfo> authInfos = new ArrayList<>();
	private final List<LinphoneCall> calls = new ArrayList<>();
	private final LinkedList<LinphoneCallLog> logs = new LinkedList<>();
	private final PayloadType[] audioCodecs = {new PayloadType("opus"), new PayloadType("speex"), new PayloadType("PCMU"), new PayloadType("PCMA"), new PayloadType("G722"), new PayloadType("GSM")};
	private LinphoneProxyConfig defaultProxy;
	private boolean networkReachable = true, keepAlive = true, echoCancellation = true, adaptiveRateControl = true, rfc2833 = true, ipv6;
	private int sipPort = 5060;
	private MediaEncryption mediaEncryption = MediaEncryption.None;

	LinphoneCore(LinphoneCoreListener listener) {
		listeners.add(listener);
		handler.post(() -> {
			for (LinphoneCoreListener l : listeners) l.globalState(this, GlobalState.GlobalOn, "Ready");
		});
	}

	public void addListener(LinphoneCoreListener listener) {
		listeners.add(listener);
	}

	public void removeListener(LinphoneCoreListener listener) {
		listeners.remove(listener);
	}

	// ---- accounts ----

	public LinphoneProxyConfig createProxyConfig(String identity, String proxy, String route, boolean enableRegister) throws LinphoneCoreException {
		// The route argument is ignored here, whereas the real core uses it as the account's
		// outbound route.
		return new LinphoneProxyConfig(LinphoneAddress.parse(identity), LinphoneAddress.parse(proxy), enableRegister);
	}

	public synchronized void addProxyConfig(LinphoneProxyConfig cfg) {
		proxies.add(cfg);
		register(cfg);
	}

	public synchronized void setDefaultProxyConfig(LinphoneProxyConfig cfg) {
		defaultProxy = cfg;
	}

	public synchronized LinphoneProxyConfig getDefaultProxyConfig() {
		return defaultProxy;
	}

	public synchronized LinphoneProxyConfig[] getProxyConfigList() {
		return proxies.toArray(new LinphoneProxyConfig[0]);
	}

	public synchronized void clearProxyConfigs() {
		for (LinphoneProxyConfig cfg : proxies) registrationEvent(cfg, RegistrationState.RegistrationCleared, "Unregistered");
		proxies.clear();
		defaultProxy = null;
	}

	public synchronized void addAuthInfo(LinphoneAuthInfo info) {
		authInfos.add(info);
	}

	public synchronized void clearAuthInfos() {
		authInfos.clear();
	}

	public synchronized void refreshRegisters() {
		for (LinphoneProxyConfig cfg : proxies) register(cfg);
	}

	/**
	 * Registration is decided locally from the auth infos and reachability, matching only the
	 * username and ignoring realm and domain, whereas the real core sends a REGISTER and the
	 * server's answer decides.
	 */
	private void register(LinphoneProxyConfig cfg) {
		if (!cfg.registerEnabled()) return;
		registrationEvent(cfg, RegistrationState.RegistrationProgress, "Refresh registration");
		boolean known = false;
		for (LinphoneAuthInfo info : authInfos) {
			known |= info.username.equals(cfg.getAddress().getUserName()) && info.password != null && !info.password.isEmpty();
		}
		if (networkReachable && known) {
			registrationEvent(cfg, RegistrationState.RegistrationOk, "Registration successful");
		} else {
			registrationEvent(cfg, RegistrationState.RegistrationFailed, networkReachable ? "Unauthorized" : "Network unreachable");
		}
	}

	private void registrationEvent(LinphoneProxyConfig cfg, RegistrationState state, String message) {
		handler.post(() -> {
			cfg.state = state;
			for (LinphoneCoreListener l : listeners) l.registrationState(this, cfg, state, message);
		});
	}

	// ---- network ----

	public synchronized void setNetworkReachable(boolean reachable) {
		boolean was = networkReachable;
		networkReachable = reachable;
		if (!reachable) {
			for (LinphoneProxyConfig cfg : proxies) registrationEvent(cfg, RegistrationState.RegistrationNone, "Network unreachable");
		} else if (!was) {
			refreshRegisters();
		}
	}

	public synchronized boolean isNetworkReachable() {
		return networkReachable;
	}

	public void enableKeepAlive(boolean enable) {
		keepAlive = enable;
	}

	public boolean isKeepAliveEnabled() {
		return keepAlive;
	}

	// ---- calls ----

	public LinphoneCallParams createCallParams(LinphoneCall call) {
		return call == null ? new LinphoneCallParams() : call.getCurrentParamsCopy();
	}

	public synchronized LinphoneCall inviteAddressWithParams(LinphoneAddress to, LinphoneCallParams params) throws LinphoneCoreException {
		if (to.getUserName() == null) throw new LinphoneCoreException("No user in " + to.asString());
		LinphoneCall call = new LinphoneCall(to, params.copy(), CallDirection.Outgoing, LinphoneCall.State.OutgoingInit);
		calls.add(call);
		logs.addFirst(new LinphoneCallLog(CallDirection.Outgoing, defaultProxy == null ? null : defaultProxy.getAddress(), to));
		callEvent(call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
		callEvent(call, LinphoneCall.State.OutgoingProgress, "Outgoing call in progress");
		callEvent(call, LinphoneCall.State.Connected, "Connected");
		callEvent(call, LinphoneCall.State.StreamsRunning, "Streams running");
		return call;
	}

	/** The far end: an incoming call from this address. */
	public synchronized LinphoneCall incomingCallFrom(String from) throws LinphoneCoreException {
		LinphoneAddress address = LinphoneAddress.parse(from);
		LinphoneCall call = new LinphoneCall(address, new LinphoneCallParams(), CallDirection.Incoming, LinphoneCall.State.IncomingReceived);
		calls.add(call);
		logs.addFirst(new LinphoneCallLog(CallDirection.Incoming, address, defaultProxy == null ? null : defaultProxy.getAddress()));
		callEvent(call, LinphoneCall.State.IncomingReceived, "Incoming call");
		return call;
	}

	public synchronized void pauseAllCalls() {
		for (LinphoneCall call : calls) {
			if (call.state != LinphoneCall.State.Paused) callEvent(call, LinphoneCall.State.Paused, "Call paused");
		}
	}

	public synchronized void terminateCall(LinphoneCall call) {
		calls.remove(call);
		callEvent(call, LinphoneCall.State.CallEnd, "Call terminated");
		callEvent(call, LinphoneCall.State.Released, "Call released");
	}

	private void callEvent(LinphoneCall call, LinphoneCall.State state, String message) {
		handler.post(() -> {
			call.state = state;
			for (LinphoneCoreListener l : listeners) l.callState(this, call, state, message);
		});
	}

	public synchronized LinphoneCall[] getCalls() {
		return calls.toArray(new LinphoneCall[0]);
	}

	public synchronized int getCallsNb() {
		return calls.size();
	}

	/** The call that is not paused, if any. */
	public synchronized LinphoneCall getCurrentCall() {
		for (LinphoneCall call : calls) {
			if (call.state != LinphoneCall.State.Paused) return call;
		}
		return null;
	}

	/** This core holds no conferences. */
	public boolean isInConference() {
		return false;
	}

	/** Newest first. */
	public synchronized LinphoneCallLog[] getCallLogs() {
		return logs.toArray(new LinphoneCallLog[0]);
	}

	// ---- settings ----

	public PayloadType[] getAudioCodecs() {
		return audioCodecs.clone();
	}

	public void enablePayloadType(PayloadType pt, boolean enable) throws LinphoneCoreException {
		pt.enabled = enable;
	}

	public boolean isPayloadTypeEnabled(PayloadType pt) {
		return pt.enabled;
	}

	/**
	 * Any codec takes the bitrate here, whereas the real core only accepts an explicit bitrate for
	 * variable-bitrate codecs.
	 */
	public void setPayloadTypeBitrate(PayloadType pt, int bitrate) {
		pt.bitrate = bitrate;
	}

	public int getPayloadTypeBitrate(PayloadType pt) {
		return pt.bitrate;
	}

	public void enableEchoCancellation(boolean enable) {
		echoCancellation = enable;
	}

	public boolean isEchoCancellationEnabled() {
		return echoCancellation;
	}

	public void enableAdaptiveRateControl(boolean enable) {
		adaptiveRateControl = enable;
	}

	public boolean isAdaptiveRateControlEnabled() {
		return adaptiveRateControl;
	}

	public void setUseRfc2833ForDtmfs(boolean use) {
		rfc2833 = use;
	}

	public boolean getUseRfc2833ForDtmfs() {
		return rfc2833;
	}

	/** -1 for a random port. */
	public void setSipPort(int port) {
		sipPort = port;
	}

	public int getSipPort() {
		return sipPort;
	}

	public void setMediaEncryption(MediaEncryption menc) {
		mediaEncryption = menc;
	}

	public MediaEncryption getMediaEncryption() {
		return mediaEncryption;
	}

	public void enableIpv6(boolean enable) {
		ipv6 = enable;
	}

	public boolean isIpv6Enabled() {
		return ipv6;
	}
}
