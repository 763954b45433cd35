/*
 * Checks the notifications the phone service posts, read back by id: 1 for the service and
 * registration status, 2 for the current call, 3 for messages and 4 for a custom one. Calls and
 * registrations come from the stub linphone core, which posts its events to the main looper, so
 * each step is followed by idle() before its check. An incoming call also opens an activity.
 */
package com.galtanix.yunphone.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.galtanix.yunphone.AppTest;
import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneActivity;
import com.galtanix.yunphone.YunphoneManager;
import com.galtanix.yunphone.YunphoneService;
import com.galtanix.yunphone.assistant.AssistantActivity;

import org.junit.Test;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreFactory;

public class NotificationTest extends AppTest {
	private static final String FAR = "sip:8001@sip.galtanix.example";

	/**
	 * Title and text are joined by a bar, or the result is null when nothing with that id is
	 * posted, so a removed notification compares to null.
	 */
	private String text(int id) {
		Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
		return n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TITLE) + "|" + n.extras.getCharSequence(Notification.EXTRA_TEXT);
	}

	@Test
	public void callsRegistrationAndMessagesShowTheirNotifications() throws Exception {
		YunphoneService yunphoneService = startService();
		YunphoneActivity main = logIn();
		LinphoneCore lc = YunphoneManager.getLc();
		assertEquals("云电话服务|已注册: Alice 1001", text(1));

		main.setAddresGoToDialerAndCall("8001", "张三", null);
		idle();
		assertEquals("张三|通话中", text(2));
		// Pausing swaps the call text, and terminating the call removes notification 2.
		lc.pauseAllCalls();
		idle();
		assertEquals("张三|通话已暂停", text(2));
		lc.terminateCall(lc.getCalls()[0]);
		idle();
		assertNull(text(2));

		lc.incomingCallFrom(FAR);
		idle();
		// With no activity chosen, an incoming call opens YunphoneActivity.
		assertEquals(YunphoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		yunphoneService.displayMessageNotification(FAR, "张三", "你好");
		assertEquals("张三|你好", text(3));
		yunphoneService.addCustomNotification(new Intent(), R.drawable.avatar, "标题", "内容", true);
		assertEquals("标题|内容", text(4));
		yunphoneService.removeCustomNotification();
		assertNull(text(4));
	}

	@Test
	public void registrationTextFollowsTheDefaultAccount() throws Exception {
		startService();
		logIn();
		LinphoneCore lc = YunphoneManager.getLc();
		// Account 1002 is added without becoming the default, so notification 1 keeps describing
		// 1001.
		lc.addProxyConfig(lc.createProxyConfig("sip:1002@sip.galtanix.example", "sip:sip.galtanix.example", null, true));
		idle();
		assertEquals("云电话服务|已注册: Alice 1001", text(1));
		lc.clearAuthInfos();
		lc.refreshRegisters();
		idle();
		assertEquals("云电话服务|注册失败", text(1));
		// The stub reports RegistrationNone when the network goes, which shows as 已启动 rather than
		// as a failure.
		lc.setNetworkReachable(false);
		idle();
		assertEquals("云电话服务|已启动", text(1));
		// Clearing the accounts leaves no default one, which reads as a failure.
		lc.clearProxyConfigs();
		idle();
		assertEquals("云电话服务|注册失败", text(1));
	}

	@Test
	public void videoShowsOnlyWithTheCameraOn() throws Exception {
		startService();
		logIn();
		LinphoneCore lc = YunphoneManager.getLc();
		LinphoneCallParams params = lc.createCallParams(null);
		params.setVideoEnabled(true);
		lc.inviteAddressWithParams(LinphoneCoreFactory.instance().createLinphoneAddress(FAR), params);
		idle();
		// No display name is given, so the title is the user part of the address.
		assertEquals("8001|视频通话中", text(2));
		lc.terminateCall(lc.getCalls()[0]);
		// The camera is turned off before idle() delivers the call's events, so the notification
		// already sees it off.
		lc.inviteAddressWithParams(LinphoneCoreFactory.instance().createLinphoneAddress(FAR), params).enableCamera(false);
		idle();
		assertEquals("8001|通话中", text(2));
	}

	@Test
	public void messageCountGrowsUntilResetAndTitleFallsBackToTheUri() {
		YunphoneService yunphoneService = startService();
		// Without a name the title is the whole URI, and repeated messages turn the text into a
		// count.
		for (int i = 0; i < 3; i++) yunphoneService.displayMessageNotification(FAR, null, "你好");
		assertEquals(FAR + "|3 条新消息", text(3));
		// After the reset, the next message shows its own text again.
		yunphoneService.resetMessageNotifCount();
		yunphoneService.displayMessageNotification(FAR, "张三", "再见");
		assertEquals("张三|再见", text(3));
	}

	@Test
	public void incomingCallOpensTheChosenActivityAndAnUnknownNameKeepsIt() throws Exception {
		YunphoneService yunphoneService = startService();
		yunphoneService.setActivityToLaunchOnIncomingReceived(AssistantActivity.class.getName());
		// An unknown class name is ignored, so the earlier AssistantActivity choice stays.
		yunphoneService.setActivityToLaunchOnIncomingReceived("com.galtanix.yunphone.NoSuchActivity");
		YunphoneManager.getLc().incomingCallFrom(FAR);
		idle();
		assertEquals(AssistantActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
