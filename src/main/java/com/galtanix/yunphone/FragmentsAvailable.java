/*
 * Names the screens YunphoneActivity can show; the contacts list is the only one.
 */
package com.galtanix.yunphone;

public enum FragmentsAvailable {
	CONTACTS_LIST
}
