/*
 * Derives a readable name from a SIP URI string through the Linphone address parser.
 */
package com.galtanix.yunphone;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;

public class YunphoneUtils {

	// 显示名为空时返回用户名，解析失败返回原串
	public static String getAddressDisplayName(String uri) {
		try {
			// Parsing goes through the factory only, not through the core held by YunphoneManager.
			LinphoneAddress address = LinphoneCoreFactory.instance().createLinphoneAddress(uri);
			String name = address.getDisplayName();
			return name != null && !name.isEmpty() ? name : address.getUserName();
		} catch (LinphoneCoreException e) {
			return uri;
		}
	}
}
