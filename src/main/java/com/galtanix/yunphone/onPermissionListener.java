/*
 * Callback that YunphoneLauncherActivity registers to learn when permission loading has finished.
 */
package com.galtanix.yunphone;

interface onPermissionListener {
	void onFinishedLoading(boolean LoadingFinished);

}
