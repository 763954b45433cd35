/*
 * Delivers push messages and notification-open broadcasts to the app as Intents, then checks the
 * forced logout, config update, contact sync and version prompt they cause. serve edits the
 * server's data file in place between pushes, so each step gets the server's new answer without a
 * restart. push and open both idle the main looper, so the receiver's work has run before the
 * assertions.
 */
package com.galtanix.yunphone.alipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.galtanix.yunphone.AppTest;
import com.galtanix.yunphone.ContactsManager;
import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneActivity;
import com.galtanix.yunphone.YunphoneManager;
import com.galtanix.yunphone.YunphonePreferences;
import com.galtanix.yunphone.assistant.AssistantActivity;
import com.galtanix.yunphone.settings.SharePreferenceUtil;

import org.junit.Test;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCore.MediaEncryption;
import org.linphone.core.LinphoneCoreFactory;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;

/** Each push kind, delivered as the push SDK delivers it to the receiver of the manifest. */
public class PushTest extends AppTest {

	private void push(String content) {
		app.sendBroadcast(new Intent(MessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName()).putExtra("content", content));
		idle();
	}

	private void open(String extraMap) {
		app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName()).putExtra("extraMap", extraMap));
		idle();
	}

	private void serve(String from, String to) throws Exception {
		// Replaces every occurrence of from, so the fragment must be unique wherever only one spot
		// should change.
		Files.writeString(data, Files.readString(data).replace(from, to));
	}

	private static boolean logged(String start) {
		// Unlike LoginTest's helper, this one searches the logs of every tag by message prefix.
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith(start));
	}

	@Test
	public void accountOfflineShowsWhyAndLogsOut() {
		startService();
		YunphoneActivity main = logIn();
		push("ACCOUNT_OFFLINE");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.Forced_off_line_title), shadowOf(dialog).getTitle().toString());
		assertEquals(app.getString(R.string.Forced_off_line_contant), shadowOf(dialog).getMessage().toString());
		assertEquals(app.getString(R.string.updatadialogbutton2), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// The logout clears the SIP accounts, the contacts database and the push account, then
		// returns to the login screen.
		assertEquals(0, YunphonePreferences.instance().getAccountCount());
		assertFalse(app.getDatabasePath("MyContact.db").exists());
		assertNull(PushServiceFactory.getCloudPushService().getAccount());
		assertNotNull(next(main, AssistantActivity.class));

		push("ACCOUNT_OFFLINE");
		// A second ACCOUNT_OFFLINE after the logout opens no new dialog: the latest dialog is
		// still the first one.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void updateConfigAppliesOnlyANewServerVersion() throws Exception {
		// The login and the pushed config carry the two encryptions that ConfigTaskTest leaves out.
		serve("\"none\"", "\"dtls\"");
		startService();
		logIn();
		LinphoneCore lc = YunphoneManager.getLc();
		// The login applies the served dtls encryption straight away.
		assertEquals(MediaEncryption.DTLS, lc.getMediaEncryption());
		// While the server is still at version 1, the push only logs that the config is up to
		// date.
		push("UPDATE_CONFIG");
		assertTrue(logged("配置已是最新版本"));

		// Raising v to 2 and changing the encryption makes the next push apply: the stored version
		// becomes 2 and ZRTP takes effect.
		serve("\"v\": \"1\"", "\"v\": \"2\"");
		serve("\"dtls\"", "\"zrtp\"");
		push("UPDATE_CONFIG");
		SharePreferenceUtil prefs = new SharePreferenceUtil();
		assertEquals("2", prefs.getConfigureVersion());
		assertEquals(MediaEncryption.ZRTP, lc.getMediaEncryption());

		// With the stored version emptied, the push changes nothing: neither v 3 nor srtp on the
		// server reaches the stored version or the encryption.
		prefs.setConfigureVersion("");
		serve("\"v\": \"2\"", "\"v\": \"3\"");
		serve("\"zrtp\"", "\"srtp\"");
		push("UPDATE_CONFIG");
		assertEquals("", prefs.getConfigureVersion());
		assertEquals(MediaEncryption.ZRTP, lc.getMediaEncryption());
	}

	@Test
	public void updateContactSyncsTheCompanyContacts() throws Exception {
		startService();
		logIn();
		// Raising the tag from 2 to 3 together with a renamed person makes UPDATE_CONTACT reload,
		// after which extension 8003 resolves to the new name.
		serve("\"tag\": 2", "\"tag\": 3");
		serve("王五", "赵六");
		push("UPDATE_CONTACT");
		assertEquals("赵六", ContactsManager.getInstance().findContactFromAddress(
				LinphoneCoreFactory.instance().createLinphoneAddress("sip:8003@sip.galtanix.example")).getFullName());
	}

	@Test
	public void versionNotificationOffersTheDownload() throws Exception {
		startService();
		YunphoneActivity main = logIn();
		// extraMap {"update":"version"} starts the version check; the server's data offers 1.1
		// against the installed 1.0.
		open("{\"update\":\"version\"}");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本：1.1\n当前版本：1.0\n是否立即更新？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The positive button starts ACTION_VIEW on the download URL from the server's reply.
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://localhost:8181/download/yunphone-1.1.apk"), view.getData());

		// An extraMap that is not JSON is caught, and the receiver logs the JSONException.
		open("update");
		assertTrue(logged("MyMessageReciever:org.json.JSONException"));
		// With equal versions, 1.0 against 1.0, compareVersion returns 0, so the task only logs.
		serve("\"1.1\"", "\"1.0\"");
		open("{\"update\":\"version\"}");
		assertTrue(logged(app.getString(R.string.updatadialogmessage4)));
		// An empty version string is put in place of the version object, and that object is moved
		// under another key. UpdateVersionTask cannot read the reply, so it logs a JSONException.
		serve("\"version\": {", "\"version\": \"\", \"was\": {");
		open("{\"update\":\"version\"}");
		assertTrue(logged("UpdateVersionTask:org.json.JSONException"));
		// None of the later opens showed a dialog: the latest one is still the first.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}
}
