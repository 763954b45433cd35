package com.galtanix.yunphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.EditText;

import com.galtanix.yunphone.assistant.AssistantActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

	@Test
	public void launcherGoesThroughPermissionsAndServiceToLogin() throws Exception {
		YunphoneLauncherActivity launcher = Robolectric.buildActivity(YunphoneLauncherActivity.class).setup().get();
		String[] asked = shadowOf(launcher).getLastRequestedPermission().requestedPermissions;
		assertEquals(launcher.getNeedPermissions().length, asked.length);
		shadowOf(app).grantPermissions(asked);
		int[] granted = new int[asked.length];
		launcher.onRequestPermissionsResult(shadowOf(launcher).getLastRequestedPermission().requestCode, asked, granted);
		assertEquals(YunphoneService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		startService();
		assertTrue(YunphoneService.isReady());
		Thread.sleep(200);
		idleFor(1000);
		YunphoneActivity main = next(launcher, YunphoneActivity.class);
		AssistantActivity assistant = next(main, AssistantActivity.class);
		EditText number = assistant.findViewById(R.id.assistant_phonenumber);
		assertNotNull(number);
		assertNotNull(assistant.findViewById(R.id.assistant_Captcha));
		assertFalse(((Button) assistant.findViewById(R.id.getCaptcha_button)).isEnabled());
		assertFalse(((Button) assistant.findViewById(R.id.assistant_apply)).isEnabled());
	}
}
