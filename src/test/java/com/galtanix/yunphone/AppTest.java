package com.galtanix.yunphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.galtanix.yunphone.assistant.AssistantActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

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

	/** Builds the activity that the given activity started last. */
	protected <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()))) {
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
