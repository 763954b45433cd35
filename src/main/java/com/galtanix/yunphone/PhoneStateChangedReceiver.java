/*
 * Records the GSM call state in YunphoneManager and pauses all calls in the core when a GSM call
 * rings or goes off-hook. The idle flag is set before the instantiation check, so it stays current
 * even when the manager doesn't exist; only the pause is skipped then.
 */
package com.galtanix.yunphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.galtanix.yunphone.myLog.MyLog;

import org.linphone.mediastream.Log;

public class PhoneStateChangedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String gsmCallState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		if (TelephonyManager.EXTRA_STATE_RINGING.equals(gsmCallState) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(gsmCallState)) {
			YunphoneManager.setGsmIdle(false);
			
			if (!YunphoneManager.isInstanciated()) {
				Log.i("GSM call state changed but manager not instantiated");
				MyLog.i("tag","GSM call state changed but manager not instantiated");
				return;
			}
			YunphoneManager.getLc().pauseAllCalls();
		} else if (TelephonyManager.EXTRA_STATE_IDLE.equals(gsmCallState)) {
			YunphoneManager.setGsmIdle(true);
		}
	}

}
