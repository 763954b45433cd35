/*
 * Checks that the phone service keeps itself alive and cleans up after itself: a repeating wake-up
 * alarm re-registers the account and reloads the contacts, ProtectService and YunphoneService
 * start one another, removing the task stops the service, and destroying it leaves nothing behind.
 * Each test starts the service through the shared AppTest helpers and drives the stub linphone
 * core. It then reads back Robolectric's record of started services, alarms and notifications.
 */
package com.galtanix.yunphone.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;

import com.galtanix.yunphone.AppTest;
import com.galtanix.yunphone.ContactsManager;
import com.galtanix.yunphone.ProtectService;
import com.galtanix.yunphone.StrongService;
import com.galtanix.yunphone.YunphoneManager;
import com.galtanix.yunphone.YunphoneService;

import org.junit.Test;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreFactory;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.nio.file.Files;

public class GuardTest extends AppTest {

	/**
	 * Each call takes the next entry from Robolectric's queue of started services, so the
	 * assertions must follow the order in which the code starts them.
	 */
	private String started() {
		return shadowOf(app).getNextStartedService().getComponent().getClassName();
	}

	@Test
	public void alarmRefreshesRegistrationAndContactsAndServicesGuardEachOther() throws Exception {
		// Makes scheduled alarms fire as the clock advances, so each idleFor(600000) below runs
		// the ten-minute alarm once.
		ShadowAlarmManager.setAutoSchedule(true);
		startService();
		assertEquals(ProtectService.class.getName(), started());
		logIn();
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		assertEquals(600000L, alarm.getIntervalMs());

		LinphoneCore lc = YunphoneManager.getLc();
		// Without credentials the stub core fails the refresh, because it only registers a user
		// that has an auth info with a non-empty password.
		lc.clearAuthInfos();
		// Changes the contacts data on disk, moving the tag from 2 to 3 and removing the entry
		// with id 21, so the alarm's reload has something new to pick up.
		Files.writeString(data, Files.readString(data).replace("\"tag\": 2", "\"tag\": 3").replaceAll(",\\s*\\{\"id\": \"21\"[^\\n]*", ""));
		idleFor(600000);
		assertFalse(lc.getDefaultProxyConfig().isRegistered());
		assertEquals(4, ContactsManager.getInstance().mDatas.size());
		// Restoring the 1001 credentials lets the next alarm's refresh succeed.
		lc.addAuthInfo(LinphoneCoreFactory.instance().createAuthInfo("1001", "secret", null, "sip.galtanix.example"));
		idleFor(600000);
		assertTrue(lc.getDefaultProxyConfig().isRegistered());

		// Created on its own, ProtectService starts YunphoneService, and its binder then starts
		// and stops that service on request.
		ProtectService protect = Robolectric.buildService(ProtectService.class).create().get();
		assertEquals(YunphoneService.class.getName(), started());
		StrongService binder = StrongService.Stub.asInterface(protect.onBind(null));
		binder.startService();
		assertEquals(YunphoneService.class.getName(), started());
		binder.stopService();
		assertEquals(YunphoneService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void removingTheTaskStopsTheServiceAndWithPushCutsTheNetwork() {
		YunphoneService yunphoneService = startService();
		yunphoneService.onTaskRemoved(new Intent());
		assertFalse(YunphoneManager.getLc().isNetworkReachable());
		assertTrue(shadowOf(yunphoneService).isStoppedBySelf());

		service.destroy();
		app.getSharedPreferences("yunphone", 0).edit().putBoolean("push_notification", false).commit();
		startService().onTaskRemoved(new Intent());
		assertTrue(YunphoneManager.getLc().isNetworkReachable());
	}

	@Test
	public void destroyLeavesNoListenerManagerNotificationOrAlarm() throws Exception {
		YunphoneService yunphoneService = startService();
		logIn().setAddresGoToDialerAndCall("8001", "张三", null);
		yunphoneService.displayMessageNotification("sip:8001@sip.galtanix.example", "张三", "你好");
		idle();
		LinphoneCore lc = YunphoneManager.getLc();
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		assertEquals(3, nm.getActiveNotifications().length);
		service.destroy();
		service = null;
		// Registration events after destroy must neither reach the old service nor bring the
		// manager back.
		lc.refreshRegisters();
		idle();
		assertFalse(YunphoneManager.isInstanciated());
		assertEquals(0, nm.getActiveNotifications().length);
		assertNull(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
	}
}
