/*
 * Launches the app from its launcher and checks that it ends on the login screen with the service
 * ready. The captcha field must be empty, and both the captcha and apply buttons disabled, since
 * no phone number has been typed yet.
 */
package com.galtanix.yunphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.galtanix.yunphone.assistant.AssistantActivity;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void launcherGoesThroughPermissionsAndServiceToLogin() throws Exception {
		AssistantActivity assistant = launch();
		assertTrue(YunphoneService.isReady());
		assertTrue(((EditText) assistant.findViewById(R.id.assistant_phonenumber)).isEnabled());
		assertEquals("", ((EditText) assistant.findViewById(R.id.assistant_Captcha)).getText().toString());
		assertFalse(((Button) assistant.findViewById(R.id.getCaptcha_button)).isEnabled());
		assertFalse(((Button) assistant.findViewById(R.id.assistant_apply)).isEnabled());
	}
}
