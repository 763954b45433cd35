/*
 * Writes each log line twice: to logcat at the matching priority, and to MyLog.txt in external
 * storage with a timestamp and a level letter in front. The four level methods differ only in
 * priority and letter, and all of them go through one synchronized writer. delFile holds the same
 * class lock, so a delete cannot run in the middle of a line being written.
 */
package com.galtanix.yunphone.myLog;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志：输出到 logcat 并追加到 MyLog.txt（ReportMyLogTask 上传该文件）
 */
public class MyLog {

	private static File getFile() {
		return new File(Environment.getExternalStorageDirectory(), "MyLog.txt");
	}

	public static void i(String tag, Object msg) {
		log(Log.INFO, "I", tag, msg);
	}

	public static void d(String tag, Object msg) {
		log(Log.DEBUG, "D", tag, msg);
	}

	public static void e(String tag, Object msg) {
		log(Log.ERROR, "E", tag, msg);
	}

	public static void w(String tag, Object msg) {
		log(Log.WARN, "W", tag, msg);
	}

	// 输出到 logcat，并追加一行：yyyy-MM-dd HH:mm:ss LEVEL/tag: msg
	private static synchronized void log(int priority, String level, String tag, Object msg) {
		// A Throwable keeps its toString line and gets its stack trace below it; anything else
		// goes through String.valueOf, so a null message is logged as "null".
		String text = msg instanceof Throwable ? msg + "\n" + Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
		Log.println(priority, tag, text);
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
		// The file is reopened in append mode on each call and closed before the lock is released.
		// If this write fails, the line has already reached logcat.
		try (Writer w = new OutputStreamWriter(new FileOutputStream(getFile(), true), StandardCharsets.UTF_8)) {
			w.write(time + " " + level + "/" + tag + ": " + text + "\n");
		} catch (IOException e) {
			// ignore
		}
	}

	public static synchronized void delFile() {
		File file = getFile();
		if (file.exists()) {
			file.delete();
		}
	}
}
