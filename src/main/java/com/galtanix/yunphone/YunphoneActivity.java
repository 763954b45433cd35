/*
 * Main screen. It publishes itself as a static instance for other components and sends the user to
 * AssistantActivity when no SIP account is configured. It shows the enterprise contacts tree and
 * rebuilds it after a directory update. It also places outgoing calls through YunphoneManager and
 * performs logout.
 */
package com.galtanix.yunphone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galtanix.yunphone.assistant.AssistantActivity;
import com.galtanix.yunphone.myContacts.ContactsListFragment;
import com.galtanix.yunphone.settings.SharePreferenceUtil;

import org.linphone.core.LinphoneCore;

/**
 * 主界面：企业通讯录。没有账号时打开登录界面。
 */
public class YunphoneActivity extends Activity {
	private static YunphoneActivity instance;
	/** onResume 与 onPause 之间为 true */
	public boolean activityonResume;
	private FragmentsAvailable currentFragment;

	public static boolean isInstanciated() {
		return instance != null;
	}

	public static YunphoneActivity instance() {
		if (instance != null) return instance;
		throw new RuntimeException("YunphoneActivity not instantiated yet");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		instance = this;
		if (YunphonePreferences.instance().getAccountCount() == 0) {
			// The login screen opens on top, but this activity still goes on to install the
			// contacts fragment.
			startActivity(new Intent().setClass(this, AssistantActivity.class));
		}
		changeCurrentFragment(FragmentsAvailable.CONTACTS_LIST);
	}

	private void changeCurrentFragment(FragmentsAvailable fragment) {
		// Installs a fresh ContactsListFragment whatever enum value is passed;
		// commitAllowingStateLoss lets this run even after the activity state has been saved.
		getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new ContactsListFragment()).commitAllowingStateLoss();
		currentFragment = fragment;
	}

	public FragmentsAvailable getCurrentFragment() {
		return currentFragment;
	}

	//企业通讯录更新后重新读取并显示
	public void startChangeContact() {
		// Refills ContactsManager.mDatas before the new fragment is created, so its adapter is
		// built from the updated rows.
		ContactsManager.getInstance().fetchEnterpriseContacts(YunphoneService.db);
		changeCurrentFragment(FragmentsAvailable.CONTACTS_LIST);
	}

	public void setAddresGoToDialerAndCall(String number, String name, Uri photo) {
		YunphoneManager.getInstance().newOutgoingCall(number, name);
	}

	//退出登录
	public void unRegistered() {
		// First the core's accounts and credentials are removed. Then the stored configure version
		// is emptied and the sync task stopped with its database deleted, and only then does login
		// open; this activity itself is not finished.
		LinphoneCore lc = YunphoneManager.getLc();
		lc.clearProxyConfigs();
		lc.clearAuthInfos();
		new SharePreferenceUtil().setConfigureVersion("");
		YunphoneService.instance().stopEnterprisecontactTaskandDeleteSQL();
		startActivity(new Intent().setClass(this, AssistantActivity.class));
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityonResume = true;
	}

	@Override
	protected void onPause() {
		activityonResume = false;
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Clears the static reference only if it still points at this object, so a newer instance
		// is not dropped.
		if (instance == this) instance = null;
		super.onDestroy();
	}
}
