package com.galtanix.yunphone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start (not part of the default test run): runs the app under Robolectric from its launcher, with
 * the stand-in server, and prints what the screen shows. mvn test -Dtest=StartApp
 */
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		View screen = launch().getWindow().getDecorView();
		System.out.println("service ready: " + YunphoneService.isReady() + ", server: " + YunphoneService.DEBUG);
		print(screen, "");
	}

	private void print(View view, String indent) {
		if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println(indent + view.getClass().getSimpleName() + " " + app.getResources().getResourceEntryName(view.getId())
					+ text + (view.isEnabled() ? "" : " (disabled)"));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
