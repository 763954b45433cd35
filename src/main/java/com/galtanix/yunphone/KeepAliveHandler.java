/*
 * Handles the periodic keep-alive broadcast. When the service is ready, it refreshes the SIP
 * registrations and starts the enterprise contact sync; otherwise it only logs and returns.
 */
package com.galtanix.yunphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galtanix.yunphone.myLog.MyLog;

/**
 * 轮询：YunphoneService 每十分钟的定时广播，刷新 SIP 注册并同步企业通讯录。
 */
public class KeepAliveHandler extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!YunphoneService.isReady()) {
			MyLog.i("tag", "Keep alive alarm received while Yunphone service not ready");
			return;
		}
		YunphoneManager.getLc().refreshRegisters();
		YunphoneService.instance().startEnterprisecontactTask(context);
	}
}
