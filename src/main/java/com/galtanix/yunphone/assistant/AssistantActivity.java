/*
 * Login screen that hosts LoginFragment and turns the entered credentials into a Linphone account.
 * On success the account becomes the default, the main screen is brought forward with clear-top,
 * and this activity finishes. On failure it stays open.
 */
package com.galtanix.yunphone.assistant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneActivity;
import com.galtanix.yunphone.YunphoneManager;
import com.galtanix.yunphone.myLog.MyLog;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneAddress.TransportType;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneProxyConfig;

/**
 * 登录界面，承载 LoginFragment。
 */
public class AssistantActivity extends Activity {
	private static AssistantActivity instance;

	/**
	 * Returns null when no instance exists, unlike YunphoneActivity.instance, which throws.
	 */
	public static AssistantActivity instance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assistant);
		instance = this;
		getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new LoginFragment()).commit();
	}

	@Override
	protected void onDestroy() {
		if (instance == this) instance = null;
		super.onDestroy();
	}

	//添加 SIP 账号并设为默认账号，然后进入主界面
	public void genericLogIn(String login, String password, String displayname, String domain, TransportType transport, String expire) {
		LinphoneCore lc = YunphoneManager.getLc();
		LinphoneCoreFactory lcf = LinphoneCoreFactory.instance();
		try {
			LinphoneAddress proxy = lcf.createLinphoneAddress("sip:" + domain);
			proxy.setTransport(transport);
			// The identity takes the form "displayname" <sip:login@domain>, while the proxy is the
			// bare domain URI carrying the chosen transport.
			LinphoneProxyConfig cfg = lc.createProxyConfig("\"" + displayname + "\" <sip:" + login + "@" + domain + ">", proxy.asStringUriOnly(), null, true);
			// expire must be a decimal integer string, since only LinphoneCoreException is caught
			// below.
			cfg.setExpires(Integer.parseInt(expire));
			lc.addAuthInfo(lcf.createAuthInfo(login, password, null, domain));
			lc.addProxyConfig(cfg);
			// Making this the default lets YunphoneManager.newOutgoingCall take its domain from
			// this account.
			lc.setDefaultProxyConfig(cfg);
		} catch (LinphoneCoreException e) {
			MyLog.e("tag", e);
			return;
		}
		startActivity(new Intent().setClass(this, YunphoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
	}
}
