/*
 * Fetches version data through DownloadTask and compares it with the installed versionName. When
 * the server's version is newer, it shows a dialog whose confirm button opens the download link.
 * StartCheckVersionTask blocks on the request, so it needs a thread that can wait for
 * DownloadTask's timeouts, and a Context that can show a dialog. Any exception along the way is
 * logged with the UpdateVersionTask: prefix, and no dialog is shown.
 */
package com.galtanix.yunphone.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galtanix.yunphone.R;
import com.galtanix.yunphone.myLog.MyLog;
import com.galtanix.yunphone.settings.DownloadTask;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 检查新版本，有新版本时弹窗提示下载
 */
public class UpdateVersionTask {

	private Context context;
	private String url;
	private int type; // 1：来自推送

	public UpdateVersionTask(Context context, String url, int type) {
		this.context = context;
		this.url = url;
		this.type = type;
	}

	public void StartCheckVersionTask() {
		try {
			ExecutorService exec = Executors.newCachedThreadPool();
			// A DownloadTask with no values sends an empty POST body.
			Future<String> future = exec.submit(new DownloadTask(url));
			// future.get blocks until the POST finishes. The reply must be a JSON object with
			// string fields version and url; otherwise getString throws and the catch below logs
			// it.
			JSONObject json = new JSONObject(future.get());
			String newVersion = json.getString("version");
			final String downUrl = json.getString("url");
			String current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			// The dialog opens only for a strictly newer server version; an equal or older one
			// only logs the up-to-date message.
			if (compareVersion(newVersion, current) > 0) {
				new AlertDialog.Builder(context)
						.setTitle(R.string.updatadialogtitle)
						.setMessage(context.getString(R.string.updatadialogmessage1) + newVersion + "\n"
								+ context.getString(R.string.updatadialogmessage2) + current + "\n"
								+ context.getString(R.string.updatadialogmessage3))
						.setPositiveButton(R.string.updatadialogbutton1, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl));
								// NEW_TASK lets the link open even when context is not an
								// Activity.
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
							}
						})
						.setNegativeButton(R.string.updatadialogbutton2, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.show();
			} else {
				MyLog.d("tag", context.getString(R.string.updatadialogmessage4));
			}
		} catch (Exception e) {
			MyLog.e("tag", "UpdateVersionTask:" + e);
		}
	}

	// 按点分段逐段比较整数
	private static int compareVersion(String v1, String v2) {
		// Missing segments count as zero, so "1.0" and "1.0.0" compare equal. Comparing "1.10"
		// with "1.9" reaches the second segment, where 10 > 9, and returns 1. A non-numeric
		// segment throws NumberFormatException, which the caller's catch logs.
		String[] a = v1.split("\\.");
		String[] b = v2.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
			int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
			if (x != y) return x > y ? 1 : -1;
		}
		return 0;
	}
}
