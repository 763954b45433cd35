// Stand-in for the Alibaba cloud push SDK: hands out the one push service.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
	private static final CloudPushService service = new CloudPushService();

	// Nothing to set up here; register gives the service its context.
	public static void init(Context context) {
	}

	public static CloudPushService getCloudPushService() {
		return service;
	}
}
