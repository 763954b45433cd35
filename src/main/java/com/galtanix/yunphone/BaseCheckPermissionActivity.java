/*
 * Runs a one-time permission check after the activity is created. It collects the permissions from
 * getNeedPermissions that are not yet granted and requests them all in one request. It then calls
 * permissionGrantedSuccess or permissionGrantedFail depending on the result. Either way,
 * finishLoading then notifies the registered listener once and drops it.
 */
package com.galtanix.yunphone;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动时检查权限：申请缺少的权限，报告成功或失败，然后调用一次 onFinishedLoading。
 */
public abstract class BaseCheckPermissionActivity extends Activity {
	/**
	 * Tags the request so that onRequestPermissionsResult ignores results that belong to other
	 * request codes.
	 */
	private static final int PERMISSION_REQUEST_CODE = 100;
	private onPermissionListener mListener;

	public abstract String[] getNeedPermissions();

	protected abstract void permissionGrantedSuccess();

	protected abstract void permissionGrantedFail();

	public void setLoadingListener(onPermissionListener listener) {
		mListener = listener;
	}

	// The subclass sets the listener in its onCreate, so the check starts after it.
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		List<String> missing = new ArrayList<>();
		// Below API 23 this loop is skipped, so the list stays empty and success is reported at
		// once without asking.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			for (String permission : getNeedPermissions()) {
				if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			permissionGrantedSuccess();
			finishLoading();
		} else {
			requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode != PERMISSION_REQUEST_CODE) return;
		boolean granted = true;
		for (int result : grantResults) {
			// An empty grantResults array leaves granted true, so it is reported as success.
			granted &= result == PackageManager.PERMISSION_GRANTED;
		}
		if (granted) {
			permissionGrantedSuccess();
		} else {
			permissionGrantedFail();
		}
		finishLoading();
	}

	/**
	 * The listener always receives true, even after permissionGrantedFail; clearing it afterwards
	 * makes any later call do nothing.
	 */
	private void finishLoading() {
		if (mListener != null) {
			mListener.onFinishedLoading(true);
			mListener = null;
		}
	}
}
