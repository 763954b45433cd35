/*
 * Checked exception for the app's own errors, with four constructors that pass a message, a cause
 * or both straight to Exception.
 */
package com.galtanix.yunphone;

public class YunphoneException extends Exception {

	public YunphoneException() {
		super();
	}

	public YunphoneException(String detailMessage) {
		super(detailMessage);
	}

	public YunphoneException(Throwable throwable) {
		super(throwable);
	}

	public YunphoneException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
