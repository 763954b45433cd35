// Stand-in for the Alibaba cloud push SDK: the push service, here only a local record of the
// registration, the device id and the bound account; it answers every call at once.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
	private Context context;
	private String account;

	public void register(Context context, CommonCallback callback) {
		this.context = context;
		callback.onSuccess(getDeviceId());
	}

	public void bindAccount(String account, CommonCallback callback) {
		if (account == null || account.isEmpty()) {
			callback.onFailed("-1", "empty account");
			return;
		}
		this.account = account;
		callback.onSuccess(account);
	}

	public void unbindAccount(CommonCallback callback) {
		account = null;
		callback.onSuccess("");
	}

	// Made once per device and kept in the "push" preferences file; null before register.
	public String getDeviceId() {
		if (context == null) return null;
		SharedPreferences sp = context.getSharedPreferences("push", Context.MODE_PRIVATE);
		String id = sp.getString("deviceId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			sp.edit().putString("deviceId", id).commit();
		}
		return id;
	}

	public String getAccount() {
		return account;
	}
}
