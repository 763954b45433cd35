/*
 * Owns the LinphoneCore as a process-wide singleton. createAndStart builds the core with this
 * object as its listener and registers the screen on/off and connectivity receivers; destroy
 * undoes both. Other code reaches the core through getLc, which throws before creation, or through
 * getLcIfManagerNotDestroyedOrNull, which returns null instead. Incoming SIP calls are rejected
 * while the GSM line is marked busy, and outgoing calls are addressed under the default account's
 * domain.
 */
package com.galtanix.yunphone;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galtanix.yunphone.myLog.MyLog;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListenerBase;

/**
 * 持有 LinphoneCore，由 YunphoneService 创建和销毁。
 */
public class YunphoneManager extends LinphoneCoreListenerBase {
	private static final String TAG = "tag";
	private static YunphoneManager instance;
	/** GSM 线路空闲；占线时来电的 SIP 通话被拒接 */
	private static boolean gsmIdle = true;

	private final Context mServiceContext;
	private LinphoneCore mLc;
	private final KeepAliveReceiver mKeepAliveReceiver = new KeepAliveReceiver();
	private final NetworkManager mNetworkManager = new NetworkManager();

	private YunphoneManager(Context context) {
		mServiceContext = context;
	}

	public static synchronized YunphoneManager createAndStart(Context context) {
		// A second call without destroy in between throws instead of replacing the running core.
		if (instance != null) {
			throw new RuntimeException("Yunphone Manager is already initialized");
		}
		instance = new YunphoneManager(context);
		instance.mLc = LinphoneCoreFactory.instance().createLinphoneCore(instance, context);

		IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
		screen.addAction(Intent.ACTION_SCREEN_OFF);
		context.registerReceiver(instance.mKeepAliveReceiver, screen);
		context.registerReceiver(instance.mNetworkManager, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		return instance;
	}

	public static synchronized YunphoneManager getInstance() {
		if (instance == null) {
			throw new RuntimeException("Yunphone Manager should be created before accessed");
		}
		return instance;
	}

	public static synchronized boolean isInstanciated() {
		return instance != null;
	}

	public static synchronized LinphoneCore getLc() {
		return getInstance().mLc;
	}

	public static synchronized LinphoneCore getLcIfManagerNotDestroyedOrNull() {
		return instance == null ? null : instance.mLc;
	}

	public static synchronized void destroy() {
		if (instance == null) return;
		// Unregisters through the same context that registered. Removing the listener and nulling
		// the instance then allows createAndStart to be called again.
		instance.mServiceContext.unregisterReceiver(instance.mKeepAliveReceiver);
		instance.mServiceContext.unregisterReceiver(instance.mNetworkManager);
		instance.mLc.removeListener(instance);
		instance = null;
	}

	public static synchronized void setGsmIdle(boolean idle) {
		gsmIdle = idle;
	}

	public void connectivityChanged(ConnectivityManager cm, boolean noConnectivity) {
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Reachable only when the broadcast did not flag no connectivity and an active network
		// exists and is connected.
		mLc.setNetworkReachable(!noConnectivity && info != null && info.isConnected());
	}

	@Override
	public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
		// Only the IncomingReceived state is checked; every other state passes through untouched.
		if (state == LinphoneCall.State.IncomingReceived && !gsmIdle) {
			MyLog.i(TAG, "GSM 通话中，拒接 SIP 来电");
			lc.terminateCall(call);
		}
	}

	//在默认账号的域名下拨打
	public void newOutgoingCall(String number, String name) {
		try {
			// Builds sip:<number>@<domain> from the default proxy config's domain. A
			// LinphoneCoreException from parsing or inviting is logged, and no call is placed.
			LinphoneAddress address = LinphoneCoreFactory.instance().createLinphoneAddress("sip:" + number + "@" + mLc.getDefaultProxyConfig().getDomain());
			address.setDisplayName(name);
			mLc.inviteAddressWithParams(address, mLc.createCallParams(null));
		} catch (LinphoneCoreException e) {
			MyLog.e(TAG, e);
		}
	}
}
