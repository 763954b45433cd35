/*
 * An EditText with no behaviour of its own; the two-argument constructor lets layouts inflate it
 * from XML.
 */
package com.galtanix.yunphone.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 地址输入框
 */
public class AddressText extends EditText {

	public AddressText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
