/*
 * Checks MyLog end to end: a line lands in MyLog.txt, the launcher deletes that file when it
 * starts with permissions granted, and ReportMyLogTask uploads it with a comment. upload runs the
 * shared steps for both upload tests, and the server's uploads directory shows whether the file
 * arrived.
 */
package com.galtanix.yunphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.galtanix.yunphone.myLog.MyLog;
import com.galtanix.yunphone.myLog.ReportMyLogTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

public class LogTest extends AppTest {

	private File logFile() {
		return new File(Environment.getExternalStorageDirectory(), "MyLog.txt");
	}

	/** Uploads the log file with YunphoneActivity open for the toast; returns where the server would store it. */
	private Path upload(boolean plainHttp) throws Exception {
		// startService sets YunphoneService.DEBUG, from which the upload URL below is built. The
		// activity gives the result toast a screen.
		startService();
		Robolectric.buildActivity(YunphoneActivity.class).setup();
		MyLog.d("tag", "上报这一行");
		Path stored = server.uploads().resolve(PHONE + "_MyLog.txt");
		// Removing a copy left by an earlier run is what makes the failing test's absence check
		// meaningful.
		Files.deleteIfExists(stored);
		// Only the scheme is swapped, so the host and port stay the same and the protocol is the
		// only difference between the two tests.
		String url = plainHttp ? YunphoneService.DEBUG.replace("https:", "http:") : YunphoneService.DEBUG;
		new ReportMyLogTask(url + ":8181/index.php/yunphone/uploadlog", logFile(), PHONE, "call dropped").execute();
		idle();
		return stored;
	}

	@Test
	public void logLinesLandInTheFileAndTheLauncherDeletesItOnStart() throws Exception {
		startService();
		MyLog.e("tag", "启动前的一行");
		assertTrue(Files.readString(logFile().toPath()).contains(" E/tag: 启动前的一行\n"));
		ActivityController<YunphoneLauncherActivity> launcher = Robolectric.buildActivity(YunphoneLauncherActivity.class);
		// The permissions are granted before setup, so the launcher starts without asking; the
		// assertion below expects the log file to be gone afterwards.
		shadowOf(app).grantPermissions(launcher.get().getNeedPermissions());
		launcher.setup();
		assertFalse(logFile().exists());
	}

	@Test
	public void logFileIsUploadedWithItsComment() throws Exception {
		Path stored = upload(false);
		assertEquals("日志上报成功", ShadowToast.getTextOfLatestToast());
		// endsWith checks that the line written just before the upload is the last one in the
		// stored copy.
		assertTrue(Files.readString(stored).endsWith(" D/tag: 上报这一行\n"));
		assertEquals("call dropped", Files.readString(stored.resolveSibling(PHONE + "_MyLog.txt.content")));
	}

	@Test
	public void plainHttpUrlFailsTheUpload() throws Exception {
		Path stored = upload(true);
		assertEquals("日志上报失败", ShadowToast.getTextOfLatestToast());
		assertFalse(Files.exists(stored));
	}
}
