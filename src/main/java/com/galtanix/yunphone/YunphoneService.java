/*
 * Runs as a sticky foreground service that owns the SIP core's lifetime and every notification the
 * app shows: status, in-call, message and custom. onCreate works in a set order: it sets up
 * preferences and logging, registers the push channel, posts the offline status notification and
 * creates the manager. It then sets the static instance and adds a core listener that maps call
 * and registration events to notifications and to launching the incoming-call activity. It then
 * goes foreground, schedules a repeating keep-alive alarm and, when an account exists, fetches
 * remote settings and the enterprise directory. Static fields such as instance, db, imei, DEBUG,
 * readcontacts and top_contacts are shared with other classes, and onDestroy tears the same pieces
 * down.
 */
package com.galtanix.yunphone;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.galtanix.yunphone.assistant.JsonLogin;
import com.galtanix.yunphone.compatibility.Compatibility;
import com.galtanix.yunphone.myContacts.DBHelper;
import com.galtanix.yunphone.myContacts.JsonEnterpriseContacts;
import com.galtanix.yunphone.myLog.MyLog;
import com.galtanix.yunphone.settings.ConfigTask;
import com.galtanix.yunphone.settings.DownloadTask;
import com.galtanix.yunphone.settings.SharePreferenceUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.linphone.core.CallDirection;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallLog;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListenerBase;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.mediastream.Version;

/**
 * 轮询服务
 */
public final class YunphoneService extends Service {
	private static final String TAG = "tag";

	/**
	 * Distinct ids let each notification kind be posted, replaced or cancelled on its own through
	 * mNM; NOTIF_ID is also the id handed to the foreground calls.
	 */
	private static final int NOTIF_ID = 1;

	private static final int INCALL_NOTIF_ID = 2;

	private static final int MESSAGE_NOTIF_ID = 3;

	private static final int CUSTOM_NOTIF_ID = 4;

	/**定时刷新所用的handler**/
	public Handler mHandler = new Handler();

	/**
	 * Icon levels passed to the notification builder; the registration listener picks GREEN when
	 * the default account is registered, RED on failure or clearing with none registered, and
	 * OFFLINE when the core starts or has no registration.
	 */
	public static final int IC_LEVEL_ORANGE = 0;
	private static final int IC_LEVEL_GREEN = 1;
	private static final int IC_LEVEL_RED = 2;
	public static final int IC_LEVEL_OFFLINE = 3;
	/**
	 * Kept so onDestroy can remove the exact listener that onCreate added to the core.
	 */
	private LinphoneCoreListenerBase mListener;

	private Notification mNotif,mCustomNotif;
	private Notification mIncallNotif, mMsgNotif;
	/**
	 * Count of messages folded into the one message notification; it restarts at 1 while mMsgNotif
	 * is null and otherwise grows by one per message.
	 */
	private int mMsgNotifCount;

	/**
	 * Tap action shared by the status and in-call notifications;
	 * resetIntentLaunchedOnNotificationClick rebuilds it when the target activity changes.
	 */
	private PendingIntent mNotifContentIntent;

	/**
	 * Set by myDebug in onCreate; both remote requests append port 8181 and a path to it.
	 */
	public static String DEBUG;   //服务器地址
	/**
	 * isReady needs this true; it starts true, so the delayed flip in onCreate only matters if the
	 * field is set false first.
	 */
	private boolean mTestDelayElapsed = true;
	/**
	 * Once set, registration events no longer rewrite the status notification; nothing in this
	 * class sets it back.
	 */
	private boolean mDisableRegistrationStatus = false;
	/**
	 * Set in onCreate only after the manager exists and cleared early in onDestroy; notifyWrapper
	 * and the call listener drop work while it is null.
	 */
	private static YunphoneService instance;
	private NotificationManager mNM;
	private String mNotificationTitle;

	/**
	 * Replaced with a freshly opened database on each successful directory download.
	 */
	public static SQLiteDatabase db;

	public DBHelper dbHelper;

	private JsonEnterpriseContacts jsonEnterpriseContacts;

	/**
	 * Version marker from the server reply, forced to 1 after an app upgrade, and passed to
	 * DBHelper.
	 */
	private int tag;

	/**
	 * keepProtectService looks for a running process with this name before deciding to start
	 * ProtectService.
	 */
	private String Process_Name = "com.galtanix.yunphone.ProtectService:remote";

	/**
	 * Cleared after the first successful load, so later syncs still download and rebuild the
	 * database but skip reloading the contact list.
	 */
	public static boolean readcontacts = true;//每次轮询是否拉取最新企业通讯录

	/**
	 * Read once in onCreate and sent with every directory and settings request.
	 */
	public static String imei;

	private int order;

	/**
	 * Scratch fields that saveEnterpriseContacts overwrites for each row it writes.
	 */
	private String id, pId, firstname, duty, mobile, key;

	private List<JsonEnterpriseContacts.Orgnize> orgnizes;
	private List<JsonEnterpriseContacts.Content> contents;

	/**
	 * States of the in-call notification; IDLE cancels it, while the others post it with their own
	 * icon and text.
	 */
	private enum IncallIconState {
		INCALL, PAUSE, VIDEO, IDLE
	};

	/**
	 * Priority passed when building the status and custom notifications.
	 */
	public static int notificationsPriority = Notification.PRIORITY_DEFAULT;

	/**
	 * Parameter lists used in onCreate to look up the foreground methods by reflection.
	 */
	static final private Class<?>[] mSetFgSign = new Class[] {
		boolean.class
	};
	static final private Class<?>[] mStartFgSign = new Class[] {
		int.class, Notification.class
	};
	static final private Class<?>[] mStopFgSign = new Class[] {
		boolean.class
	};

	/**
	 * Only one group is looked up: setForeground below Eclair, start and stop from Eclair on; a
	 * failed lookup leaves the field null and the compat methods fall back.
	 */
	private Method mSetForeground;
	private Method mStartForeground;
	private Method mStopForeground;
	private IncallIconState mCurrentIncallIconState = IncallIconState.IDLE;
	/**
	 * Argument arrays reused for each reflective call, so every call overwrites the values of the
	 * one before.
	 */
	private Object[] mSetForegroundArgs = new Object[1];
	private Object[] mStartForegroundArgs = new Object[2];
	private Object[] mStopForegroundArgs = new Object[1];

	/**
	 * Activity launched on an incoming call and by tapping the status notification; stays
	 * YunphoneActivity unless a stored or newly set class name loads.
	 */
	private Class<? extends android.app.Activity> incomingReceivedActivity = YunphoneActivity.class;
	private String incomingReceivedActivityName;

	/**
	 * True only after onCreate has set instance and any start delay has passed.
	 */
	public static boolean isReady() {
		return instance != null && instance.mTestDelayElapsed;
	}
	/**
	 * Throws rather than returning null, so callers that may run without the service must check
	 * isReady first.
	 */
	public static YunphoneService instance() {
		if (isReady()) return instance;
		throw new RuntimeException("YunphoneService not instantiated yet");
	}

	/**
	 * Alarm broadcast to KeepAliveHandler; kept so onDestroy cancels the very alarm it scheduled.
	 */
	private PendingIntent mkeepAlivePendingIntent;
	 /** 十分钟（单位为毫秒）  */
	  private static final long KEEP_ALIVE_INTERVAL = 600000L;

	@Override
	public IBinder onBind(Intent arg0) {
		// The returned binder is protectServiceBinder, so a bound client can start or stop ProtectService
		// through the StrongService calls.
		return protectServiceBinder;
	}

	public class AliAsync extends AsyncTask<Integer, Integer, Integer> {

		public AliAsync() {
		}

		@Override
		protected void onPreExecute() {
			MyLog.i(TAG, "绑定阿里云账号。");
		}

		@Override
		protected Integer doInBackground(Integer... arg0) {

			return null;
		}
	}

	/**
	 * Zeroing while mMsgNotif still exists makes the next message count as 1 (0 then incremented)
	 * instead of adding to the old total.
	 */
	public void resetMessageNotifCount() {
		mMsgNotifCount = 0;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}


	/**
	 * Order matters: the manager must exist before instance is set and before getLc() receives the
	 * listener, and the foreground methods must be found before startForegroundCompat runs.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		mNotificationTitle = getString(R.string.service_name);

		// Preferences need a context before any setting, such as the debug flag read next, is
		// queried.
		YunphonePreferences.instance().setContext(getBaseContext());

		// Enable or not the linphone logs
		LinphoneCoreFactory.instance().setLogCollectionPath(getFilesDir().getAbsolutePath());
		boolean isDebugEnabled = YunphonePreferences.instance().isDebugEnabled();

		LinphoneCoreFactory.instance().enableLogCollection(isDebugEnabled);
		LinphoneCoreFactory.instance().setDebugMode(isDebugEnabled, getString(R.string.app_name));

		// Sets DEBUG, the server base that refreshPreferences and startEnterprisecontactTask use
		// further down.
		myDebug(false);


		//阿里云推送
		initCloudChannel(this.getApplicationContext());

		//获取IMEI
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		imei = tm.getDeviceId();

		MyLog.i(TAG, " ==== Phone information dump ====");
		MyLog.d(TAG, "YunphoneService onCreate");

		dumpDeviceInformation();
		dumpInstalledYunphoneInformation();
		//监听本服务
		keepProtectService();

		// Starts empty, so readers see an empty list until a GetTopContacts run publishes its
		// result.
		top_contacts = new ArrayList<>();

		mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mNM.cancel(INCALL_NOTIF_ID); // in case of...

		Intent notifIntent = new Intent(this, incomingReceivedActivity);
		notifIntent.putExtra("Notification", true);
		// Request code 0 with FLAG_UPDATE_CURRENT means a later PendingIntent for the same
		// activity with code 0 updates this one in place.
		mNotifContentIntent = PendingIntent.getActivity(this, 0, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		//如果没有图标的话会显示异常
		Bitmap bm = null;
		try {
			bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
		} catch (Exception e) {}
		// Status notification starts at the offline level until the core reports its global or
		// registration state.
		mNotif = Compatibility.createNotification(this, mNotificationTitle, "", R.drawable.yunphone_notification_icon, IC_LEVEL_OFFLINE, bm, mNotifContentIntent, true, notificationsPriority);


		YunphoneManager.createAndStart(YunphoneService.this);


		instance = this; // instance is ready once linphone manager has been created

		incomingReceivedActivityName = YunphonePreferences.instance().getActivityToLaunchOnIncomingReceived();
		try {
			// If the stored name does not load, the default activity is kept and the error is only
			// logged.
			incomingReceivedActivity = (Class<? extends Activity>) Class.forName(incomingReceivedActivityName);
		} catch (ClassNotFoundException e) {
			MyLog.d(TAG, e);
		}

		YunphoneManager.getLc().addListener(mListener = new LinphoneCoreListenerBase(){
			@Override
			public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
				// Events can still arrive after onDestroy has cleared instance; they are ignored
				// then.
				if (instance == null) {
					MyLog.i(TAG, "Service not ready, discarding call state change to"+state.toString());
					return;
				}

				if (state == LinphoneCall.State.IncomingReceived) {
					onIncomingReceived();
				}

				// Create service notification
				if (state == LinphoneCall.State.StreamsRunning) {
					// During StreamsRunning the icon follows the call in the event; for any other
					// state it follows the core's current call, which may be null and then leads
					// to IDLE, PAUSE or a conference INCALL.
					if (getResources().getBoolean(R.bool.enable_call_notification)) {
						refreshIncallIcon(call);
					}
				} else {
					if (getResources().getBoolean(R.bool.enable_call_notification)) {
						refreshIncallIcon(YunphoneManager.getLc().getCurrentCall());
					}
				}
			}

			@Override
			public void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String smessage) {
				// GlobalOn only resets the status to the offline started text; registration events
				// then move it on.
				if (state == LinphoneCore.GlobalState.GlobalOn) {
					sendNotification(IC_LEVEL_OFFLINE, R.string.notification_started);
				}
			}

			@Override
			public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String smessage) {
				if (mDisableRegistrationStatus) return;

				// Green needs both the Ok event and a registered default account, so an Ok from
				// another account alone does not turn the status green.
				if (state == LinphoneCore.RegistrationState.RegistrationOk
                        && YunphoneManager.getLc().getDefaultProxyConfig() != null && YunphoneManager.getLc().getDefaultProxyConfig().isRegistered()) {
					sendNotification(IC_LEVEL_GREEN, R.string.notification_registered);
				}

				// Red only when no default account is registered, so a failing secondary account
				// leaves a working default's status alone.
				if ((state == LinphoneCore.RegistrationState.RegistrationFailed || state == LinphoneCore.RegistrationState.RegistrationCleared)
                        && (YunphoneManager.getLc().getDefaultProxyConfig() == null || !YunphoneManager.getLc().getDefaultProxyConfig().isRegistered())) {
					sendNotification(IC_LEVEL_RED, R.string.notification_register_failure);
				}

				// RegistrationNone returns the status to the offline started text.
				if (state == LinphoneCore.RegistrationState.RegistrationNone ) {
					sendNotification(IC_LEVEL_OFFLINE, R.string.notification_started);
				}
			}
		});



		// Methods are looked up by reflection by SDK level; failures only log, and the null field
		// then routes startForegroundCompat to its fallback.
		if (Version.sdkStrictlyBelow(Build.VERSION_CODES.ECLAIR)) {
			try {
				mSetForeground = getClass().getMethod("setForeground", mSetFgSign);
			} catch (NoSuchMethodException e) {
				MyLog.e(TAG, e + "Couldn't find foreground method");
			}
		} else {
			try {
				mStartForeground = getClass().getMethod("startForeground", mStartFgSign);
				mStopForeground = getClass().getMethod("stopForeground", mStopFgSign);
			} catch (NoSuchMethodException e) {
				MyLog.e(TAG, e + "Couldn't find startForeground or stopForeground");
			}
		}

		// ContactsManager observes the contacts URI and everything below it, and onDestroy
		// unregisters it.
		getContentResolver().registerContentObserver(
				ContactsContract.Contacts.CONTENT_URI, true, ContactsManager.getInstance());

		// Must come after the lookups above, because startForegroundCompat picks its path from
		// which Method fields are set.
		startForegroundCompat(NOTIF_ID, mNotif);

		//mTestDelayElapsed 表明进行一次延迟启动服务
		if (!mTestDelayElapsed) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mTestDelayElapsed = true;
				}
			}, 5000);
		}

		//轮询
		Intent intent = new Intent(this, KeepAliveHandler.class);
		// Request code 0 with FLAG_UPDATE_CURRENT yields a matching PendingIntent on each start,
		// so setRepeating replaces any earlier alarm rather than adding one.
		mkeepAlivePendingIntent =
				PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	   AlarmManager am = ( AlarmManager) getSystemService(Context.ALARM_SERVICE);

		// First fire is ten minutes from now, then every ten minutes; ELAPSED_REALTIME_WAKEUP
		// counts time spent asleep and wakes the device, though from API 19 repeating alarms are
		// inexact.
		long elapsedRealtime = SystemClock.elapsedRealtime();
				  am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				   elapsedRealtime + KEEP_ALIVE_INTERVAL,
				   KEEP_ALIVE_INTERVAL,
				   mkeepAlivePendingIntent);

		// Settings and directory are only fetched at startup when at least one account is
		// configured.
		if (YunphonePreferences.instance().getAccountCount() > 0) {
			refreshPreferences();
			startEnterprisecontactTask(this);            //查询企业通讯录
		}

	}

	/**
	 * Throws NameNotFoundException if the package cannot be found; the directory sync compares the
	 * result with the stored version to spot an upgrade.
	 */
	public String getVersionName() throws Exception
	{
		// 获取packagemanager的实例
		PackageManager packageManager = getPackageManager();
		// getPackageName()是你当前类的包名，0代表是获取版本信息
		PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
				0);
		return packInfo.versionName;
	}

	public void myDebug(boolean myDebug) {
		DEBUG = "https://pbx-server.example";
	}



	//查询企业通讯录
	public  synchronized void startEnterprisecontactTask(final Context context) {
		// synchronized covers only building and submitting the request; the reply is handled later
		// in the callback.
		final SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil();
		ExecutorService exec = Executors.newCachedThreadPool();
		// Posts the stored phone number and imei to the organization path on port 8181 of DEBUG.
		final Future<String> future = exec.submit(new DownloadTask(DEBUG + ":8181"+"/index.php/yunphone/organization",sharePreferenceUtil.getPhoneNumber(),imei));
		// The reply is awaited off the main thread, then synced on it, so no caller waits for the server.
		DownloadTask.onReply(future, new Runnable() {
			@Override
			public void run() {
				try {
					String jsonResult = future.get();
					MyLog.d(TAG, "下载企业通讯录。");
					Gson gson = new Gson();
					// A malformed reply throws here, and a null one makes getTag throw; either way
					// the catch logs it and the database is left alone.
					jsonEnterpriseContacts = gson.fromJson(jsonResult, JsonEnterpriseContacts.class);
					tag = jsonEnterpriseContacts.getTag();
					sharePreferenceUtil.setCompany(jsonEnterpriseContacts.getCompany());

					// Example: stored version A and running version B force tag to 1 and store B,
					// so the next sync keeps the server's tag unless the version changes again.
					String versionname = getVersionName();
					if (! versionname.equals(sharePreferenceUtil.getVersion())) {
						tag = 1;
						sharePreferenceUtil.setVersion(versionname);
					}


					// A new helper and database are opened on every sync, and db is the static
					// handle other classes read.
					dbHelper = new DBHelper(context, tag);
					db = dbHelper.getReadableDatabase();
					if (readcontacts) {
						// If the contacts list is on screen, resumed and not set to prefer company
						// contacts, the activity refreshes itself; otherwise ContactsManager loads
						// the directory straight from db.
						if (YunphoneActivity.isInstanciated() && (FragmentsAvailable.CONTACTS_LIST == YunphoneActivity.instance().getCurrentFragment())  && YunphoneActivity.instance().activityonResume && !ContactsManager.getInstance().isPreferCompanyContacts()) {
							YunphoneActivity.instance().startChangeContact();
						} else {
							ContactsManager.getInstance().fetchEnterpriseContacts(db);
						}
						MyLog.d(TAG, "企业通讯录同步成功。");
						// Cleared only after a load succeeds, so a failed sync is tried again on
						// the next call.
						readcontacts = false;
					}

				} catch (Exception e) {
					MyLog.e(TAG, "企业通讯录获取失败…… " + e);
				}
			}
		});
	}

	/**
	 * Reads the last parsed directory, so it needs a successful sync first; each organization goes
	 * into person and each of its numbers into number, with raw_id holding the id insert returned,
	 * which is -1 if that insert failed.
	 */
	public void saveEnterpriseContacts(SQLiteDatabase db) {
		orgnizes = jsonEnterpriseContacts.getOrgnize();
		for (JsonEnterpriseContacts.Orgnize orgnize : orgnizes) {
			id = orgnize.getId();
			pId = orgnize.getPid();
			firstname = orgnize.getFirstname();
			duty = orgnize.getDuty();
			order = orgnize.getOrder();
			ContentValues contentValues = new ContentValues();
			contentValues.put("first_name", firstname);
			contentValues.put("duty", duty);
			contentValues.put("id", id);
			contentValues.put("pId", pId);
			contentValues.put("my_order", order);
			long row_id = db.insert("person", null, contentValues);
			contents = orgnize.getContent();
			if (contents != null) {
				for(JsonEnterpriseContacts.Content content : contents ) {
					mobile = content.getMobile();
					key = content.getKey();
					// The same ContentValues is cleared and reused, so person columns never carry
					// into number rows.
					contentValues.clear();
					contentValues.put("mimetype_id", key);
					contentValues.put("phone_number", mobile);
					contentValues.put("raw_id", row_id);
					db.insert("number", null, contentValues);
				}
			}
		}
	}

	/**
	 * Starts and registers the push SDK; the outcome is only logged and does not stop onCreate.
	 */
	private void initCloudChannel(Context applicationContext) {
		PushServiceFactory.init(applicationContext);
		final CloudPushService pushService = PushServiceFactory.getCloudPushService();
		pushService.register(applicationContext, new CommonCallback() {
			@Override
			public void onSuccess(String response) {
				MyLog.e(TAG, "init cloudchannel success");

			}
			@Override
			public void onFailed(String errorCode, String errorMessage) {
				MyLog.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
			}
		});
	}

	/**
	 * Closes the helper before deleteSQL, then empties in-memory directory data and unbinds the
	 * push account, whose result is only logged.
	 */
	public void stopEnterprisecontactTaskandDeleteSQL() {
		if (dbHelper != null) {
			MyLog.d(TAG, "delete sql");
			dbHelper.close();
			dbHelper.deleteSQL(this);
		}
		if (ContactsManager.getInstance().mDatas != null) {
			ContactsManager.getInstance().mDatas.clear();
			ContactsManager.getInstance().clearEnterpriseContacts();
		}

//---------------------解绑----------------------------------
		PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback(){
			@Override
			public void onSuccess(String s) {
				MyLog.d(TAG,"解绑成功");
			}

			@Override
			public void onFailed(String s, String s1) {
				MyLog.i(TAG,"@用户解绑失败，原因 ："+s1);

			}
		});
	}

	/**
	 * Returns early when the state has not changed, so repeated refreshes with the same state cost
	 * nothing.
	 */
	private synchronized void setIncallIcon(IncallIconState state) {
		if (state == mCurrentIncallIconState) return;
		mCurrentIncallIconState = state;

		int iconID = 0;
		int notificationTextId = 0;
		switch (state) {
		case IDLE:
			mNM.cancel(INCALL_NOTIF_ID);
			return;
		case INCALL:
			iconID = R.drawable.topbar_call_notification;
			notificationTextId = R.string.incall_notif_active;
			break;
		case VIDEO:
			iconID = R.drawable.topbar_videocall_notification;
			notificationTextId = R.string.incall_notif_video;
			break;
		case PAUSE:
			iconID = R.drawable.topbar_call_notification;
			notificationTextId = R.string.incall_notif_paused;
			break;
		default:
			throw new IllegalArgumentException("Unknown state " + state);
		}

		// Name and picture come from the first call in the core's list, which need not be the call
		// given to refreshIncallIcon.
		if ( YunphoneManager.getLc().getCallsNb() != 0) {

			LinphoneCall call =  YunphoneManager.getLc().getCalls()[0];
			final String userName = call.getRemoteAddress().getUserName();
			final String domain = call.getRemoteAddress().getDomain();
			final String displayName = call.getRemoteAddress().getDisplayName();
			// A fresh address made from user, domain and display name is used for the contact
			// lookup.
			LinphoneAddress lAddress = LinphoneCoreFactory.instance().createLinphoneAddress(userName, domain, null);
			lAddress.setDisplayName(displayName);
			YunphoneContact contact = ContactsManager.getInstance().findContactFromAddress(lAddress);
			Uri pictureUri = contact != null ? contact.getPhotoUri() : null;

			//如果没有图标的话会显示异常
			Bitmap bm;
			try {
				// Any exception while loading the photo falls back to the avatar drawable.
				bm = MediaStore.Images.Media.getBitmap(getContentResolver(), pictureUri);
			} catch (Exception e) {
				bm = BitmapFactory.decodeResource(getResources(), R.drawable.avatar);
			}
			// Display name is shown when set, otherwise the user name.
			String name = lAddress.getDisplayName() == null ? lAddress.getUserName() : lAddress.getDisplayName();

			mIncallNotif = Compatibility.createInCallNotification(getApplicationContext(), mNotificationTitle,
					getString(notificationTextId), iconID, bm, name, mNotifContentIntent);

			notifyWrapper(INCALL_NOTIF_ID, mIncallNotif);
		}
	}

	/**
	 * A given call is VIDEO when video is on and the camera enabled, otherwise INCALL; with no
	 * current call it is IDLE when the core has no calls, INCALL during a conference, and PAUSE
	 * when calls exist but none is current.
	 */
	public void refreshIncallIcon(LinphoneCall currentCall) {
		LinphoneCore lc = YunphoneManager.getLc();

		if (currentCall != null) {
			if (currentCall.getCurrentParamsCopy().getVideoEnabled() && currentCall.cameraEnabled()) {
				setIncallIcon(IncallIconState.VIDEO);
			} else {
				setIncallIcon(IncallIconState.INCALL);
			}
		} else if (lc.getCallsNb() == 0) {
			setIncallIcon(IncallIconState.IDLE);
		} else if (lc.isInConference()) {
			setIncallIcon(IncallIconState.INCALL);
		} else {
			setIncallIcon(IncallIconState.PAUSE);
		}
	}

	/**
	 * @deprecated Use {@link #addCustomNotification(Intent, int, String, String, boolean)} if possible
	 */
	@Deprecated
	public void addNotification(Intent onClickIntent, int iconResourceID, String title, String message) {
		// Always asks for a foreground-style notification.
		addCustomNotification(onClickIntent,iconResourceID,title,message,true);
	}

	public void addCustomNotification(Intent onClickIntent, int iconResourceID, String title, String message, boolean foreground) {
		// Create intent to be called when notification is clicked
		PendingIntent notifContentIntent = PendingIntent.getActivity(this, 0, onClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		//如果没有图标的话会显示异常
		Bitmap bm = null;
		try {
			bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
		} catch (Exception e) {}
		// Icon level 0 is used, and vibrate, sound and lights are then added to whatever defaults
		// the builder set.
		mCustomNotif = Compatibility.createNotification(this, title, message, iconResourceID, 0, bm, notifContentIntent, foreground, notificationsPriority);
		mCustomNotif.defaults |= Notification.DEFAULT_VIBRATE;
		mCustomNotif.defaults |= Notification.DEFAULT_SOUND;
		mCustomNotif.defaults |= Notification.DEFAULT_LIGHTS;

		notifyWrapper(CUSTOM_NOTIF_ID, mCustomNotif);
	}

	/**
	 * Also rebuilds the status notification's tap intent and posts the status notification again.
	 */
	public void removeCustomNotification() {
		mNM.cancel(CUSTOM_NOTIF_ID);
		resetIntentLaunchedOnNotificationClick();
	}

	/**
	 * MESSAGE_NOTIF_ID doubles as the request code, keeping this PendingIntent apart from the ones
	 * built with code 0.
	 */
	public void displayMessageNotification(String fromSipUri, String fromName, String message) {
		Intent notifIntent = new Intent(this, YunphoneActivity.class);
		notifIntent.putExtra("GoToChat", true);
		notifIntent.putExtra("ChatContactSipUri", fromSipUri);
		PendingIntent notifContentIntent = PendingIntent.getActivity(this, MESSAGE_NOTIF_ID, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		String title = fromName;
		// A null sender name shows the SIP URI instead.
		if (title == null) {
			title = fromSipUri;
		}

		if (mMsgNotif == null) {
			mMsgNotifCount = 1;
		} else {
			mMsgNotifCount++;
		}

		Uri pictureUri = null;
		try {
			// A URI that does not parse is logged, and the default avatar is used.
			YunphoneContact contact = ContactsManager.getInstance().findContactFromAddress(LinphoneCoreFactory.instance().createLinphoneAddress(fromSipUri));
			if (contact != null ) {
				pictureUri = contact.getThumbnailUri();
			}
		} catch (LinphoneCoreException e) {
			MyLog.e(TAG,"Cannot parse from address" + e);
		}

		//如果没有图标的话会显示异常
		Bitmap bm;
		if (pictureUri != null){
			try {
				bm = MediaStore.Images.Media.getBitmap(getContentResolver(), pictureUri);
			} catch (Exception e) {
				bm = BitmapFactory.decodeResource(getResources(), R.drawable.topbar_avatar);
			}
		} else {
			bm = BitmapFactory.decodeResource(getResources(), R.drawable.topbar_avatar);
		}

		mMsgNotif = Compatibility.createMessageNotification(getApplicationContext(), mMsgNotifCount, title, message, bm,notifContentIntent);

		notifyWrapper(MESSAGE_NOTIF_ID, mMsgNotif);
	}

	public void removeMessageNotification() {
		mNM.cancel(MESSAGE_NOTIF_ID);
		resetIntentLaunchedOnNotificationClick();
	}

	/**
	 * Reflective failures are logged and swallowed, so callers carry on as if the call worked.
	 */
	void invokeMethod(Method method, Object[] args) {
		try {
			method.invoke(this, args);
		} catch (InvocationTargetException e) {
			// Should not happen
			MyLog.w(TAG,e + "Unable to invoke method");
		} catch (IllegalAccessException e) {
			// Should not happen
			MyLog.w(TAG,e + "Unable to invoke method");
		}
	}

	/**
	 * Prefers startForeground; otherwise it sets the foreground flag through setForeground when
	 * that was found and posts the notification itself through notifyWrapper.
	 */
	void startForegroundCompat(int id, Notification notification) {
		if (mStartForeground != null) {
			mStartForegroundArgs[0] = Integer.valueOf(id);
			mStartForegroundArgs[1] = notification;
			invokeMethod(mStartForeground, mStartForegroundArgs);
			return;
		}

		if (mSetForeground != null) {
			mSetForegroundArgs[0] = Boolean.TRUE;
			invokeMethod(mSetForeground, mSetForegroundArgs);
		}

		notifyWrapper(id, notification);
	}

	/**
	 * stopForeground(true) also removes the notification, so id is used only on the fallback path,
	 * which cancels it before clearing the foreground flag.
	 */
	void stopForegroundCompat(int id) {
		if (mStopForeground != null) {
			mStopForegroundArgs[0] = Boolean.TRUE;
			invokeMethod(mStopForeground, mStopForegroundArgs);
			return;
		}

		mNM.cancel(id);

		if (mSetForeground != null) {
			mSetForegroundArgs[0] = Boolean.FALSE;
			invokeMethod(mSetForeground, mSetForegroundArgs);
		}
	}



	private void dumpDeviceInformation() {
		StringBuilder sb = new StringBuilder();
		sb.append("DEVICE=").append(Build.DEVICE).append("\n");
		sb.append("MODEL=").append(Build.MODEL).append("\n");
		sb.append("SDK=").append(Build.VERSION.SDK_INT).append("\n");
		// Only the first ABI in the list is logged.
		sb.append("EABI=").append(Version.getCpuAbis().get(0)).append("\n");
		MyLog.i(TAG,sb.toString());
	}

	/**
	 * A missing package is tolerated and logged as an unknown version.
	 */
	private void dumpInstalledYunphoneInformation() {
		PackageInfo info = null;
		try {
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException nnfe) {
		}

		if (info != null) {
			MyLog.i(TAG,"Yunphone version is " + info.versionName + " (" + info.versionCode + ")");
		} else {
			MyLog.i(TAG,"Yunphone version is unknown");
		}
	}

	public void disableNotificationsAutomaticRegistrationStatusContent() {
		mDisableRegistrationStatus = true;
	}

	/**
	 * When the text holds %s and a core exists, it is filled with the default account's display
	 * name and user name joined by a space, e.g. Desk and 1001 give "Desk 1001"; with no default
	 * account it is filled with an empty string.
	 */
	public synchronized void sendNotification(int level, int textId) {
		String text = getString(textId);

		if (text.contains("%s") && YunphoneManager.getLc() != null) {
			LinphoneProxyConfig lpc = YunphoneManager.getLc().getDefaultProxyConfig();
			text = String.format(text, (lpc != null ? (lpc.getAddress().getDisplayName() + ' '+ lpc.getAddress().getUserName()) : ""));
		}

		//如果没有图标的话会显示异常
				Bitmap bm = null;
				try {
					bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
				} catch (Exception e) {}

		mNotif = Compatibility.createNotification(this, mNotificationTitle, text, R.drawable.status_level, level, bm, mNotifContentIntent, true, notificationsPriority);

		notifyWrapper(NOTIF_ID, mNotif);
	}

	/**
	 * Single gate for posting: nothing goes out before instance is set or after onDestroy clears
	 * it, and a null notification is ignored.
	 */
	private synchronized void notifyWrapper(int id, Notification notification) {
		if (instance == null || notification == null) {
			MyLog.i(TAG, "Service not ready, discarding notification");
			return;
		}
		mNM.notify(id, notification);
	}

	/**
	 * Acts only when the kill_service_with_task_manager resource is true; with push enabled, the
	 * core is told the network is unreachable before the service stops.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void onTaskRemoved(Intent rootIntent) {
		if (getResources().getBoolean(R.bool.kill_service_with_task_manager) ) {
			MyLog.d(TAG, "Task removed, stop service");
			if (YunphonePreferences.instance().isPushNotificationEnabled()) {
				YunphoneManager.getLc().setNetworkReachable(false);
			}
			stopSelf();
		}
		super.onTaskRemoved(rootIntent);
	}

	/**
	 * Clears instance before destroying the manager so late events and notifications are dropped,
	 * and cancels the alarm with the same PendingIntent that scheduled it.
	 */
	@Override
	public synchronized void onDestroy() {
		MyLog.d(TAG, "Yunphone Service onDestroy");
		LinphoneCore lc = YunphoneManager.getLcIfManagerNotDestroyedOrNull();
		if (lc != null)
			lc.removeListener(mListener);
		instance = null;
		YunphoneManager.destroy();
		stopForegroundCompat(NOTIF_ID);
		mNM.cancel(INCALL_NOTIF_ID);
		mNM.cancel(MESSAGE_NOTIF_ID);
		AlarmManager am  = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		am.cancel(mkeepAlivePendingIntent);
		getContentResolver().unregisterContentObserver(ContactsManager.getInstance());
		super.onDestroy();
	}

	/**
	 * On an unknown class name the previous activity and stored preference stay, but the
	 * notification intent is rebuilt either way.
	 */
	public void setActivityToLaunchOnIncomingReceived(String activityName) {
		try {
			incomingReceivedActivity = (Class<? extends Activity>) Class.forName(activityName);
			incomingReceivedActivityName = activityName;
			YunphonePreferences.instance().setActivityToLaunchOnIncomingReceived(incomingReceivedActivityName);

		} catch (ClassNotFoundException e) {
			MyLog.e(TAG, e);
		}

		resetIntentLaunchedOnNotificationClick();
	}

	/**
	 * The rebuilt intent has no extras; with code 0 and FLAG_UPDATE_CURRENT it updates any earlier
	 * PendingIntent for the same activity before the status notification is posted again.
	 */
	private void resetIntentLaunchedOnNotificationClick() {
		Intent notifIntent = new Intent(this, incomingReceivedActivity);
		mNotifContentIntent = PendingIntent.getActivity(this, 0, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		if (mNotif != null) {
			mNotif.contentIntent = mNotifContentIntent;
		}

		notifyWrapper(NOTIF_ID, mNotif);
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
	 */
	protected void onIncomingReceived() {
		startActivity(new Intent()
				.setClass(this, incomingReceivedActivity)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	//同步配置
	public void refreshPreferences() {
		// Nothing is requested until a settings version has been stored; otherwise the request
		// sends phone number, imei and the push device id.
		final SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil();
		if (!sharePreferenceUtil.getConfigureVersion().isEmpty()) {
			MyLog.d(TAG, sharePreferenceUtil.getConfigureVersion());
			MyLog.d(TAG, "同步配置");
			ExecutorService exec = Executors.newCachedThreadPool();
			final Future<String> future = exec.submit(new DownloadTask(DEBUG + ":8181"+"/index.php/yunphone/config",sharePreferenceUtil.getPhoneNumber(),imei,PushServiceFactory.getCloudPushService().getDeviceId()));
			// The reply is awaited off the main thread, then applied on it, so no caller waits for the server.
			DownloadTask.onReply(future, new Runnable() {
				@Override
				public void run() {
					try {
						String jsonResult = future.get();
						Gson gson = new Gson();
						JsonLogin jsonLogin = gson.fromJson(jsonResult, JsonLogin.class);
						// ConfigTask runs only when the server's version differs from the stored
						// one, taking the SIP, audio and network fields of the reply; a null reply
						// or a missing section throws and is logged below.
						if (!jsonLogin.getV().equals(sharePreferenceUtil.getConfigureVersion())) {
							String version = jsonLogin.getV();
							String phonenumber = sharePreferenceUtil.getPhoneNumber();
							List<String> codec = jsonLogin.getSip().getCodec();
							String dtmf = jsonLogin.getSip().getDtmf();
							String echo = jsonLogin.getAudio().getEcho();
							String ratecontrol = jsonLogin.getAudio().getRatecontrol();
							String codeclim = jsonLogin.getAudio().getCodeclim();
							String rndport = jsonLogin.getNet().getRndport();
							String sipport = jsonLogin.getNet().getSipport();
							String mediaencry = jsonLogin.getNet().getMediaencry();
							String ipv6 = jsonLogin.getNet().getIpv6();
							ConfigTask configTask = new ConfigTask(version, phonenumber, codec, dtmf, echo, ratecontrol, codeclim, rndport, sipport, mediaencry, ipv6);
							configTask.execute();
						} else {
							MyLog.d(TAG, "配置已是最新版本");
						}
					} catch (Exception e) {
						MyLog.e(TAG, "配置同步失败，原因：" + e.toString());
					}
				}
			});
		} else {
			MyLog.d(TAG, "配置未同步");
		}
	}

	/**
	 * Contacts paired with call counts, highest first; each GetTopContacts run replaces the whole
	 * list.
	 */
	public static List<Map.Entry<YunphoneContact,Integer>> top_contacts;

	/**
	 * Counting runs in onPreExecute on the thread that called execute, sorting runs in the
	 * background, and onPostExecute publishes the result.
	 */
	class GetTopContacts extends AsyncTask<String, String, List<Map.Entry<YunphoneContact,Integer>>> {
		Map<YunphoneContact,Integer> map;
		@Override
		protected void onPreExecute() {
			MyLog.d(TAG, "start GetTopContacts");
			List<LinphoneCallLog> mLogs = Arrays.asList(YunphoneManager.getLc().getCallLogs());
			map = new HashMap<>();
			LinphoneAddress address = null;
			for (LinphoneCallLog log : mLogs) {
				// The loop stops at the first log older than five days (5 × 86400000 ms =
				// 432000000 ms), so no later entry in the list is counted.
				if (System.currentTimeMillis() - log.getTimestamp() > AlarmManager.INTERVAL_DAY * 5) {  //只统计最近五天的通话记录
					break;
				}
				int count;
				if (log.getDirection() == CallDirection.Outgoing)
					address = log.getTo();
				else if (log.getDirection() == CallDirection.Incoming)
					address = log.getFrom();

				YunphoneContact c = ContactsManager.getInstance().findContactFromAddress(address);
				// A number with no saved contact gets a new contact named after the number's
				// display form.
				if (c == null) {
					String newnumber = YunphoneUtils.getAddressDisplayName(address.asString());
					c = new YunphoneContact();
					c.addNumberOrAddress(new YunphoneNumberOrAddress(newnumber,false));
					c.setFullName(newnumber);
				}

				// Example: three calls with the same contact store 1, then 2, then 3.
				Integer counter = map.get(c);
				if (counter == null)
					count = 1;
				else
					count = counter + 1;
				map.put(c, count);
			}
		}

		@Override
		protected List<Map.Entry<YunphoneContact,Integer>> doInBackground(String... params) {
			MyLog.d(TAG, "GetTopContacts doInBackground");
			List<Map.Entry<YunphoneContact,Integer>> list_Data = new ArrayList<Map.Entry<YunphoneContact,Integer>>(map.entrySet());
			Collections.sort(list_Data,new Comparator<Map.Entry<YunphoneContact,Integer>>() {
				public int compare(Map.Entry<YunphoneContact, Integer> entry1,
								   Map.Entry<YunphoneContact, Integer> entry2) {
					// Second minus first sorts by count, highest first; both counts are positive,
					// so the difference cannot overflow.
					return (entry2.getValue() - entry1.getValue());
				}
			});

			return list_Data;
		}

		@Override
		protected void onPostExecute(List<Map.Entry<YunphoneContact,Integer>> result) {
			YunphoneService.top_contacts = result;
			MyLog.d(TAG, "GetTopContacts finished");
		}
	}

	public void onCallEncryptionChanged(LinphoneCall call, boolean encrypted, String authenticationToken) {
	}

	public void tryingNewOutgoingCallButCannotGetCallParameters() {}
	public void tryingNewOutgoingCallButWrongDestinationAddress() {}
	public void tryingNewOutgoingCallButAlreadyInCall() {}

	/**
	 * AsyncTask.execute must be called on the main thread, and the call-log counting then runs
	 * there too.
	 */
	public void startTopContacts() {
		GetTopContacts getTopContacts = new GetTopContacts();
		getTopContacts.execute();
	}

	/**
	 * Splits url on literal dots and appends the part at index number to login; e.g. "sip:",
	 * "a.b.c" and 1 give "sip:b", and an index past the last part throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String separateString(String login, String url, int number) {
		String[] s = url.split("\\.");
		return login + s[number];}

	/**
	 * Each memory-pressure callback is also used to check that ProtectService is still running.
	 */
	@Override
	public void onTrimMemory(int level) {
		MyLog.d(TAG, "YunphoneService onTrimMemory..." + level);
		keepProtectService();
	}

	/**
	 * Starts ProtectService through the local binder when no process by that name is found; a
	 * RemoteException is only printed.
	 */
	private void keepProtectService() {
		boolean isRun = Utils.isProcessRunning(this, Process_Name);
		if (!isRun) {
			try {
				MyLog.d(TAG, "重新启动 ProtectService");
				protectServiceBinder.startService();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Both service methods build an explicit intent for ProtectService on the base context, and
	 * basicTypes does nothing.
	 */
	private StrongService.Stub protectServiceBinder = new StrongService.Stub() {

		@Override

		public void basicTypes(int anInt, long aLong, boolean aBoolean,

							   float aFloat, double aDouble, String aString) throws RemoteException {
		}

		@Override

		public void startService() throws RemoteException {
			Intent intent = new Intent(getBaseContext(),
					ProtectService.class);
			getBaseContext().startService(intent);
		}

		@Override

		public void stopService() throws RemoteException {
			Intent intent = new Intent(getBaseContext(),
					ProtectService.class);
			getBaseContext().stopService(intent);
		}
	};
}
