/*
 * Passes each connectivity broadcast to YunphoneManager.connectivityChanged, together with the
 * system ConnectivityManager and the no-connectivity extra, which defaults to false when absent;
 * nothing is done while the manager isn't instantiated.
 */
package com.galtanix.yunphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkManager extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean lNoConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
		if (YunphoneManager.isInstanciated()) {
			YunphoneManager.getInstance().connectivityChanged(cm,lNoConnectivity);
		}
	}

}
