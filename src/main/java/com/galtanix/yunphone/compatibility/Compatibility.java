/*
 * Builds the app's notifications through one Notification.Builder factory. On SDK 26 and later,
 * that factory posts to a single channel created on first use. The three variants differ in title,
 * ongoing flag, auto-cancel and priority.
 */
package com.galtanix.yunphone.compatibility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.galtanix.yunphone.R;

/**
 * 通知创建（SDK 26 以上使用通知渠道）
 */
public class Compatibility {

	private static final String CHANNEL_ID = "yunphone";

	private static Notification.Builder builder(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Created only once; later calls reuse the channel, which is named from app_name and
			// has default importance.
			if (nm.getNotificationChannel(CHANNEL_ID) == null) {
				nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
						context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
			}
			return new Notification.Builder(context, CHANNEL_ID);
		}
		return new Notification.Builder(context);
	}

	public static Notification createNotification(Context context, String title, String message, int icon, int iconLevel, Bitmap largeIcon, PendingIntent intent, boolean isOngoing, int priority) {
		return builder(context)
				.setSmallIcon(icon, iconLevel)
				.setLargeIcon(largeIcon)
				.setContentTitle(title)
				.setContentText(message)
				.setContentIntent(intent)
				.setOngoing(isOngoing)
				.setPriority(priority)
				.build();
	}

	/**
	 * Uses contactName as the title, and the notification is always ongoing with high priority.
	 */
	public static Notification createInCallNotification(Context context, String title, String msg, int iconID, Bitmap contactIcon, String contactName, PendingIntent intent) {
		return builder(context)
				.setSmallIcon(iconID)
				.setLargeIcon(contactIcon)
				.setContentTitle(contactName)
				.setContentText(msg)
				.setContentIntent(intent)
				.setOngoing(true)
				.setPriority(Notification.PRIORITY_HIGH)
				.build();
	}

	/**
	 * For more than one message the text is a count, so msgCount 3 shows "3 条新消息"; otherwise the
	 * message itself is shown. The badge number is msgCount, and the notification clears when
	 * tapped.
	 */
	public static Notification createMessageNotification(Context context, int msgCount, String msgSender, String msg, Bitmap contactIcon, PendingIntent intent) {
		return builder(context)
				.setSmallIcon(R.drawable.yunphone_notification_icon)
				.setLargeIcon(contactIcon)
				.setContentTitle(msgSender)
				.setContentText(msgCount > 1 ? msgCount + " 条新消息" : msg)
				.setContentIntent(intent)
				.setAutoCancel(true)
				.setNumber(msgCount)
				.setPriority(Notification.PRIORITY_HIGH)
				.build();
	}
}
