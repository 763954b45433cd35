/*
 * One contact number or SIP address, equal to another only when both the text and the SIP flag
 * match.
 */
package com.galtanix.yunphone;

/**
 * A contact's phone number, or its SIP address when isSip is true.
 */
public class YunphoneNumberOrAddress {
	private final String value;
	private final boolean isSip;

	public YunphoneNumberOrAddress(String value, boolean isSip) {
		this.value = value;
		this.isSip = isSip;
	}

	public String getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof YunphoneNumberOrAddress)) return false;
		YunphoneNumberOrAddress other = (YunphoneNumberOrAddress) o;
		return isSip == other.isSip && value.equals(other.value);
	}

	@Override
	public int hashCode() {
		// Doubling and adding the SIP bit keeps hashes consistent with equals; for example, a
		// value with hash 7 gives 14 as a number and 15 as a SIP address.
		return value.hashCode() * 2 + (isSip ? 1 : 0);
	}
}
