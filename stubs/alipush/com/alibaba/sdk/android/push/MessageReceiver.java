// Stand-in for the Alibaba cloud push SDK: the receiver that turns push broadcasts into
// onMessage and onNotificationOpened calls. A push is delivered with
// context.sendBroadcast(new Intent(ACTION_MESSAGE).setPackage(pkg).putExtra("content", "UPDATE_CONFIG")).
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

public abstract class MessageReceiver extends BroadcastReceiver {
	public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.RECEIVE";
	public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_MESSAGE.equals(intent.getAction())) {
			onMessage(context, new CPushMessage(intent.getStringExtra("content")));
		} else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			onNotificationOpened(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), intent.getStringExtra("extraMap"));
		}
	}

	protected void onMessage(Context context, CPushMessage message) {
	}

	protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
	}
}
