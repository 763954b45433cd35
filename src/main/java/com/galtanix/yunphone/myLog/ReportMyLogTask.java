/*
 * Uploads a log file over HTTPS as a multipart/form-data POST on a background thread, then reports
 * the result with a toast. doInBackground ignores its parameters and calls ReportMyLog.
 * ReportMyLog sends a text part named content, then the file's bytes, and returns the HTTP status
 * code. onPostExecute counts only 200 as success. Any other code, including the 0 left in res when
 * an exception is caught before a response arrives, shows the failure toast on YunphoneActivity's
 * instance.
 */
package com.galtanix.yunphone.myLog;

import android.os.AsyncTask;
import android.widget.Toast;

import com.galtanix.yunphone.YunphoneActivity;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ReportMyLogTask extends AsyncTask<String, Integer, Integer> {

	private int res;
	private String httpUrl;
	private File file;
	private String phone;
	private String content;

	/**
	 * 用于上传日志
	 * 
	 * @param httpUrl
	 * @param file
	 * @param phone
	 */
	public ReportMyLogTask(String httpUrl, File file, String phone) {
		this.httpUrl = httpUrl;
		this.file = file;
		this.phone = phone;
	}

	/**
	 * 用于上传日志并附带评论
	 * 
	 * @param httpUrl
	 * @param file
	 * @param phone
	 * @param content
	 */
	public ReportMyLogTask(String httpUrl, File file, String phone,
			String content) {
		this.httpUrl = httpUrl;
		this.file = file;
		this.phone = phone;
		this.content = content;
	}

	@Override
	protected Integer doInBackground(String... params) {
		return ReportMyLog();
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// result is unboxed for this comparison; ReportMyLog always returns the int res, never
		// null.
		if (result == HttpURLConnection.HTTP_OK) {
			MyLog.d("tag", "日志上报成功");
			Toast.makeText(YunphoneActivity.instance(), "日志上报成功",
					Toast.LENGTH_SHORT).show();
		} else {
			MyLog.d("tag", "日志上报失败");
			Toast.makeText(YunphoneActivity.instance(), "日志上报失败",
					Toast.LENGTH_SHORT).show();
		}
	}

	private Integer ReportMyLog() {
		String LINE_END = "\r\n";
		String BOUNDARY = "********";
		String PREFIX = "--";

		try {
			URL url = new URL(httpUrl);
			// The cast needs an https URL; for any other scheme the cast throws and control goes
			// to the catch block.
			HttpsURLConnection connection = (HttpsURLConnection) url
					.openConnection();

			// The 5000 ms limit applies to establishing the connection only.
			connection.setConnectTimeout(5000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);

			connection.setRequestProperty("connection", "keep-alive");
			connection.setRequestProperty("Content-Type",
					"multipart/form-data;" + "boundary=" + BOUNDARY);
			connection.connect();

			DataOutputStream dos = new DataOutputStream(
					connection.getOutputStream());
			// The first part is a form field named content whose body is the comment, or empty
			// when the three-argument constructor was used.
			dos.write((PREFIX
					+ BOUNDARY
					+ LINE_END
					+ "Content-Disposition: form-data; name=content"
					+ LINE_END
					+ "Content-Transfer-Encoding: 8bit" // 设置内容类型，这里是字符串
					+ LINE_END + LINE_END + (content == null ? "" : content) + LINE_END).getBytes());

			StringBuffer sb = new StringBuffer();
			sb.append(PREFIX);
			sb.append(BOUNDARY);
			sb.append(LINE_END);

			// The uploaded file name is the phone value, an underscore and the local file name, so
			// phone 123 and MyLog.txt give 123_MyLog.txt.
			sb.append("Content-Disposition: form-data; name=\"MyLog.txt\";"
					+ "filename=\"" + phone + "_" + file.getName() + "\""
					+ LINE_END);

			// A blank line ends the part headers, and the raw file bytes follow.
			sb.append(LINE_END);
			dos.write(sb.toString().getBytes());
			FileInputStream is = new FileInputStream(file);
			byte[] bytes = new byte[1024];
			int len = 0;
			// Copies the file in 1024-byte chunks, writing only the len bytes each read returned.
			while ((len = is.read(bytes)) != -1) {
				dos.write(bytes, 0, len);
			}
			dos.writeBytes(LINE_END);
			// The closing delimiter, two dashes plus the boundary plus two more dashes, ends the
			// multipart body.
			dos.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
			is.close();
			dos.flush();
			// getResponseCode finishes the request and reads the status; res carries it to
			// onPostExecute.
			res = connection.getResponseCode();
			dos.close();
			connection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
			MyLog.d("tag", e);
		}
		return res;
	}
}
