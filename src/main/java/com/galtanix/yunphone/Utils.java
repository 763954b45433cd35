/*
 * Tells whether a process with exactly the given name is among the running app processes that
 * ActivityManager reports.
 */
package com.galtanix.yunphone;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class Utils {

	// 判断指定名称的进程是否在运行
	public static boolean isProcessRunning(Context context, String processName) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
		// A null list from getRunningAppProcesses counts as not running.
		if (list == null) return false;
		for (ActivityManager.RunningAppProcessInfo info : list) {
			if (info.processName.equals(processName)) {
				return true;
			}
		}
		return false;
	}
}
