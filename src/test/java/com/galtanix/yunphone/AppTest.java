package com.galtanix.yunphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.galtanix.yunphone.assistant.AssistantActivity;
import com.galtanix.yunphone.assistant.LoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import yunphone.server.YunphoneServer;

/**
 * The host's part of a run: the stand-in server on a copy of its data, the device's IMEI, and the
 * service and activities that the app's own intents start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static final String PHONE = "13800138000";
	protected Application app;
	protected YunphoneServer server;
	protected Path data;
	protected ServiceController<YunphoneService> service;

	@Before
	public void startServer() throws Exception {
		app = RuntimeEnvironment.getApplication();
		data = Files.createTempFile("yunphone", ".json");
		Files.copy(Paths.get("stubs/server/data.json"), data, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		server = YunphoneServer.start(data);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// A countdown left running by an earlier test never ends, as each test has its own clock.
		LoginFragment.buttonswitch = true;
	}

	@After
	public void stopAll() {
		if (service != null) service.destroy();
		server.stop();
	}

	/** Creates the service as the system does for the launcher's startService, then points it at the stand-in server. */
	protected YunphoneService startService() {
		service = Robolectric.buildService(YunphoneService.class, new Intent(Intent.ACTION_MAIN)).create().startCommand(0, 1);
		YunphoneService.DEBUG = "https://localhost";
		idle();
		return service.get();
	}

	/**
	 * Starts the app from the manifest's launcher as a user would: grants what it asks for, creates the
	 * service it starts, then the main screen and the login screen it opens.
	 */
	protected AssistantActivity launch() throws InterruptedException {
		YunphoneLauncherActivity launcher = Robolectric.buildActivity(YunphoneLauncherActivity.class).setup().get();
		PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
		shadowOf(launcher).getNextStartedActivity(); // the system's permission dialog
		shadowOf(app).grantPermissions(request.requestedPermissions);
		launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
		if (shadowOf(app).getNextStartedService() != null) startService();
		// The launcher's thread waits for the service, then the launcher opens the main screen a second later.
		for (int i = 0; i < 100 && shadowOf(launcher).peekNextStartedActivity() == null; i++) {
			Thread.sleep(30);
			idleFor(1000);
		}
		return next(next(launcher, YunphoneActivity.class), AssistantActivity.class);
	}

	/** Logs in as a user would on the login screen, with the captcha that the server printed. */
	protected YunphoneActivity logIn() {
		AssistantActivity assistant = Robolectric.buildActivity(AssistantActivity.class).setup().get();
		type(assistant, R.id.assistant_phonenumber, PHONE);
		assistant.findViewById(R.id.getCaptcha_button).performClick();
		type(assistant, R.id.assistant_Captcha, server.captcha(PHONE));
		assistant.findViewById(R.id.assistant_apply).performClick();
		idle();
		return next(assistant, YunphoneActivity.class);
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Builds the activity that the given activity started last. */
	protected <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
			intent = shadowOf(from).getNextStartedActivity();
		}
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
