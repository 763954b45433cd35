/*
 * Exercises the login screen against YunphoneServer. A correct captcha stores the account,
 * company, push account, contacts and SIP registration, and a wrong one stores nothing. A server
 * that accepts connections but never answers must hold up neither the screen nor the service. The
 * last test puts AsyncTask on a real thread pool and polls the main looper, because its requests
 * only fail once the silent socket closes.
 */
package com.galtanix.yunphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Button;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.galtanix.yunphone.assistant.AssistantActivity;
import com.galtanix.yunphone.settings.SharePreferenceUtil;

import org.junit.Test;
import org.linphone.core.LinphoneCore;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

public class LoginTest extends AppTest {

	@Test
	public void captchaAndApplyAddTheAccountAndItsCompany() {
		YunphoneService yunphoneService = startService();
		AssistantActivity assistant = Robolectric.buildActivity(AssistantActivity.class).setup().get();
		Button captcha = assistant.findViewById(R.id.getCaptcha_button);
		Button apply = assistant.findViewById(R.id.assistant_apply);
		type(assistant, R.id.assistant_phonenumber, PHONE);
		// With a phone number typed, the captcha button is enabled, but apply stays disabled until
		// a captcha is entered.
		assertTrue(captcha.isEnabled());
		assertFalse(apply.isEnabled());

		captcha.performClick();
		idle();
		assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast());
		// Sending starts a 40-second countdown on the button. Advancing the main looper's clock by
		// 40000 ms runs the countdown out and enables the button again.
		assertEquals("40 秒后可重新发送", captcha.getText().toString());
		assertFalse(captcha.isEnabled());
		idleFor(40000);
		assertEquals(assistant.getString(R.string.button_Captcha_again), captcha.getText().toString());
		assertTrue(captcha.isEnabled());

		// server.captcha returns the code the server issued for this number, so the test can type
		// what the SMS would carry.
		type(assistant, R.id.assistant_Captcha, server.captcha(PHONE));
		assertTrue(apply.isEnabled());
		apply.performClick();
		idle();

		SharePreferenceUtil prefs = new SharePreferenceUtil();
		assertEquals("1", prefs.getConfigureVersion());
		assertEquals(PHONE, prefs.getPhoneNumber());
		assertEquals("伽坦科技", prefs.getCompany());
		assertEquals("1001sip", PushServiceFactory.getCloudPushService().getAccount());
		assertTrue(new File(app.getDatabasePath("MyContact.db").getPath()).exists());
		assertEquals(5, ContactsManager.getInstance().mDatas.size());
		LinphoneCore lc = YunphoneManager.getLc();
		assertTrue(lc.getDefaultProxyConfig().isRegistered());
		assertEquals(5060, lc.getSipPort());
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		assertEquals("已注册: Alice 1001", shadowOf(nm).getNotification(1).extras.getCharSequence("android.text").toString());
		assertNotNull(next(assistant, YunphoneActivity.class));
	}

	@Test
	public void wrongCaptchaAddsNoAccount() {
		startService();
		AssistantActivity assistant = Robolectric.buildActivity(AssistantActivity.class).setup().get();
		type(assistant, R.id.assistant_phonenumber, PHONE);
		assistant.findViewById(R.id.getCaptcha_button).performClick();
		// Picks whichever of two codes the server did not issue, so the entered captcha is always
		// wrong.
		type(assistant, R.id.assistant_Captcha, "000000".equals(server.captcha(PHONE)) ? "111111" : "000000");
		assistant.findViewById(R.id.assistant_apply).performClick();
		idle();
		assertEquals("获取注册信息失败，请检查网络状态及验证码。", ShadowToast.getTextOfLatestToast());
		assertEquals(0, YunphonePreferences.instance().getAccountCount());
		// An empty configure version shows that no config was saved.
		assertEquals("", new SharePreferenceUtil().getConfigureVersion());
	}

	@Test
	public void aServerThatDoesNotAnswerHoldsNeitherTheScreenNorTheService() throws Exception {
		startService();
		AssistantActivity assistant = Robolectric.buildActivity(AssistantActivity.class).setup().get();
		// AppTest runs AsyncTasks inline on the calling thread, which would block the test on the
		// silent socket; the real pool moves those waits onto background threads.
		ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		server.stop();
		// After the server stops, this socket on port 8181 accepts connections into its backlog of
		// 50 but never reads or replies, so every request waits.
		try (ServerSocket silent = new ServerSocket(8181, 50, InetAddress.getLoopbackAddress())) {
			type(assistant, R.id.assistant_phonenumber, PHONE);
			assistant.findViewById(R.id.getCaptcha_button).performClick();
			type(assistant, R.id.assistant_Captcha, "123456");
			assistant.findViewById(R.id.assistant_apply).performClick();
			// The keep-alive broadcast and the UPDATE_CONFIG push start the contacts and config
			// requests too. A version is stored first because the push does nothing when the
			// stored version is empty.
			app.sendBroadcast(new Intent(app, KeepAliveHandler.class));
			new SharePreferenceUtil().setConfigureVersion("1");
			app.sendBroadcast(new Intent(MessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName()).putExtra("content", "UPDATE_CONFIG"));
			// While the socket stays silent, no toast and no failure log may appear: every request
			// is still waiting, not failing early.
			assertEquals(0, ShadowToast.shownToastCount());
			assertFalse(logged("企业通讯录获取失败") || logged("配置同步失败"));
		}
		// The requests fail once the server goes; each failure still reaches the screen or the log.
		for (int i = 0; i < 200 && (ShadowToast.shownToastCount() < 2 || !logged("企业通讯录获取失败") || !logged("配置同步失败")); i++) {
			// Sleeping gives the pool threads time to finish, and idle then runs the results they
			// posted to the main looper. The loop allows at most 200 × 25 ms, about five seconds.
			Thread.sleep(25);
			idle();
		}
		assertTrue(ShadowToast.showedToast("获取短信失败，请稍后重试。"));
		assertTrue(ShadowToast.showedToast("获取注册信息失败，请检查网络状态及验证码。"));
		assertTrue(logged("企业通讯录获取失败") && logged("配置同步失败"));
	}

	private static boolean logged(String start) {
		// Matches by prefix because the failure messages carry details after the fixed text; only
		// logs under the tag "tag" are searched.
		return ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.startsWith(start));
	}
}
