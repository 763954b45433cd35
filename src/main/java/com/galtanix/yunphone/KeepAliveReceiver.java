/*
 * Turns the core's keep-alive on when the screen comes on and off when it goes off. Until
 * YunphoneService reports ready, it only logs and returns, so getLc is never reached early.
 */
package com.galtanix.yunphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galtanix.yunphone.myLog.MyLog;

import org.linphone.mediastream.Log;

public class KeepAliveReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!YunphoneService.isReady()) {
			MyLog.i("tag","Keep alive broadcast received while Yunphone service not ready");
			Log.i("Keep alive broadcast received while Yunphone service not ready");
			return;
		}
		// The action is compared ignoring case, and any action other than screen on or off does
		// nothing.
		if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_ON)) {
			YunphoneManager.getLc().enableKeepAlive(true);
		} else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)) {
			YunphoneManager.getLc().enableKeepAlive(false);
		}
	}
}
