/*
 * Single access point for settings. setContext must run before any SharedPreferences read or
 * write. Call and network settings are forwarded to whatever LinphoneCore YunphoneManager
 * currently holds.
 */
package com.galtanix.yunphone;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.linphone.core.LinphoneCore;
import org.linphone.core.PayloadType;

/**
 * 应用设置：通话相关的设置直接写入 LinphoneCore，其余保存在 "yunphone" 偏好文件中。
 */
public class YunphonePreferences {
	private static YunphonePreferences instance;
	private Context mContext;

	public static synchronized YunphonePreferences instance() {
		if (instance == null) {
			instance = new YunphonePreferences();
		}
		return instance;
	}

	public void setContext(Context context) {
		mContext = context;
	}

	public Context getContext() {
		return mContext;
	}

	private SharedPreferences getPrefs() {
		return mContext.getSharedPreferences("yunphone", Context.MODE_PRIVATE);
	}

	private LinphoneCore getLc() {
		// Null when YunphoneManager is not instantiated; getAccountCount then reports zero, while
		// the setters below need a live manager.
		return YunphoneManager.getLcIfManagerNotDestroyedOrNull();
	}

	public boolean isDebugEnabled() {
		// True when the application carries the debuggable flag.
		return (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public String getActivityToLaunchOnIncomingReceived() {
		return getPrefs().getString("incoming_activity", YunphoneActivity.class.getName());
	}

	public void setActivityToLaunchOnIncomingReceived(String activityName) {
		// commit writes synchronously, so the value is stored when this returns.
		getPrefs().edit().putString("incoming_activity", activityName).commit();
	}

	public int getAccountCount() {
		LinphoneCore lc = getLc();
		return lc == null ? 0 : lc.getProxyConfigList().length;
	}

	public boolean isPushNotificationEnabled() {
		return getPrefs().getBoolean("push_notification", true);
	}

	public void setEchoCancellation(boolean enable) {
		getLc().enableEchoCancellation(enable);
	}

	public void enableAdaptiveRateControl(boolean enable) {
		getLc().enableAdaptiveRateControl(enable);
	}

	public void setCodecBitrateLimit(int bitrate) {
		// Applies the same bitrate to every audio codec the core reports.
		for (PayloadType pt : getLc().getAudioCodecs()) {
			getLc().setPayloadTypeBitrate(pt, bitrate);
		}
	}

	public void sendDtmfsAsRfc2833(boolean use) {
		getLc().setUseRfc2833ForDtmfs(use);
	}

	public void useRandomPort(boolean random) {
		// -1 asks the core for a random port; false restores the fixed SIP port 5060.
		getLc().setSipPort(random ? -1 : 5060);
	}

	public void setSipPort(int port) {
		getLc().setSipPort(port);
	}

	public void setMediaEncryption(LinphoneCore.MediaEncryption menc) {
		getLc().setMediaEncryption(menc);
	}

	public void useIpv6(boolean enable) {
		getLc().enableIpv6(enable);
	}
}
