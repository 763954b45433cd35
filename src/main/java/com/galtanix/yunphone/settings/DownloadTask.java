/*
 * Sends one form-encoded POST and returns the response body as UTF-8 text; it is meant to be
 * submitted to an executor so the caller holds a Future. The positional constructor values are
 * paired with a fixed list of field names. onReply lets UI code wait for that Future off the main
 * thread and then read its result on the main thread.
 */
package com.galtanix.yunphone.settings;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * POST 表单请求，返回服务器响应内容
 */
public class DownloadTask implements Callable<String> {

	// 参数按顺序对应的表单字段名
	private static final String[] KEYS = {"phone", "imei", "deviceid", "captcha", "brand", "model"};

	private String url;
	private String[] values;

	public DownloadTask(String url, String... values) {
		this.url = url;
		this.values = values;
	}

	@Override
	public String call() throws Exception {
		StringBuilder body = new StringBuilder();
		// Values are paired with KEYS by position and the loop stops at the shorter array. With
		// two values the body is phone=…&imei=…; values beyond the sixth are not sent, and no
		// values gives an empty body. A null value is sent as an empty field.
		for (int i = 0; i < values.length && i < KEYS.length; i++) {
			if (i > 0) body.append('&');
			body.append(KEYS[i]).append('=')
					.append(URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream os = conn.getOutputStream()) {
				os.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
			int code = conn.getResponseCode();
			// Any final status outside 2xx becomes an IOException from call, and so from
			// Future.get.
			if (code < 200 || code >= 300) {
				throw new IOException("HTTP " + code);
			}
			try (InputStream is = conn.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int len;
				while ((len = is.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
				return new String(out.toByteArray(), StandardCharsets.UTF_8);
			}
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 在后台线程等待请求结束，再在主线程运行 then：then 中的 future.get() 不再等待服务器，
	 * 请求的异常也由它抛出。
	 */
	public static void onReply(final Future<?> future, final Runnable then) {
		// THREAD_POOL_EXECUTOR lets this wait run alongside other AsyncTasks instead of queueing
		// behind them on the default serial executor.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					future.get();
				} catch (Exception e) {
					// then 调用 future.get() 时得到同一个异常
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				then.run();
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
