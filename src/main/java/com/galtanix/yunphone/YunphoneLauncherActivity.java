/*
 * Launch screen that waits for the permission base class to report loading finished, makes sure
 * YunphoneService is running, then opens YunphoneActivity. If the service is already ready it goes
 * on at once; otherwise it starts the service, and a ServiceWaitThread polls readiness every 30 ms
 * before posting onServiceReady back to the main-thread Handler. onServiceReady waits one second
 * before starting YunphoneActivity and passes on the launch intent's data URI. The static instance
 * field points to the live activity from onCreate until onDestroy.
 */
package com.galtanix.yunphone;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.galtanix.yunphone.myLog.MyLog;

public class YunphoneLauncherActivity extends BaseCheckPermissionActivity {
	private ServiceWaitThread mThread;
	private Handler mHandler;
	public static YunphoneLauncherActivity instance = null;

	protected void onCreate(Bundle savedInstanceState) {
		if (getResources().getBoolean(R.bool.orientation_portrait_only)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setContentView(R.layout.launch_screen);
		super.onCreate(savedInstanceState);
		instance = this;
		setLoadingListener(new onPermissionListener() {
			@Override
			public void onFinishedLoading(boolean LoadingIsFinished) {
				MyLog.delFile();
				// The handler is created on the main thread before either branch, because both
				// onServiceReady and ServiceWaitThread post to it.
				mHandler = new Handler();

				if (YunphoneService.isReady()) {
					onServiceReady();
				} else {
					// start the service in background


					startService(new Intent(Intent.ACTION_MAIN).setClass(instance,
							YunphoneService.class));

					mThread = new ServiceWaitThread();
					mThread.start();
				}
			}
		});
	}

	protected void onServiceReady() {
		final Class<? extends Activity> classToStart = YunphoneActivity.class;

		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				Intent intent = new Intent().setClass(
						YunphoneLauncherActivity.this, classToStart).setData(
						getIntent().getData());
				startActivity(intent);
			}

		}, 1000);
	}

	protected void onResume() {
		super.onResume();
	}


	protected void onDestroy() {
		instance = null;
		super.onDestroy();

	}

	private class ServiceWaitThread extends Thread {
		public void run() {
			while (!YunphoneService.isReady()) {
				try {
					sleep(30);
				} catch (InterruptedException e) {
					// An interrupt becomes a RuntimeException that ends the thread, and
					// onServiceReady is then never called.
					throw new RuntimeException(
							"waiting thread sleep() has been interrupted");
				}
			}
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					onServiceReady();
				}
			});
			mThread = null;
		}
	}

	@Override
	public String[] getNeedPermissions() {
		return new String[]{
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_CONTACTS,
				Manifest.permission.RECORD_AUDIO,
				Manifest.permission.CALL_PHONE,
				Manifest.permission.CAMERA,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.READ_PHONE_STATE
		};
	}

	@Override
	protected void permissionGrantedSuccess() {
		Log.d("tag", "onSuccess");
	}

	@Override
	protected void permissionGrantedFail() {
		//失败的时候
	}

}
