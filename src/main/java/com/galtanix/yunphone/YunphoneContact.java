package com.galtanix.yunphone;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A phone contact or an enterprise contact. Two contacts are equal when their names and numbers are,
 * so GetTopContacts counts the calls of one person under one key.
 */
public class YunphoneContact {
	String fullName, duty, sipnumber, enterprise_id, pId;
	int order;
	Uri photoUri, thumbnailUri;
	private final List<YunphoneNumberOrAddress> addresses = new ArrayList<>();

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getDuty() {
		return duty;
	}

	public String getSipnumber() {
		return sipnumber;
	}

	public String getEnterprise_id() {
		return enterprise_id;
	}

	public String getpId() {
		return pId;
	}

	public int getOrder() {
		return order;
	}

	public Uri getPhotoUri() {
		return photoUri;
	}

	public Uri getThumbnailUri() {
		return thumbnailUri;
	}

	public void addNumberOrAddress(YunphoneNumberOrAddress noa) {
		addresses.add(noa);
	}

	public List<YunphoneNumberOrAddress> getNumbersOrAddresses() {
		return addresses;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof YunphoneContact)) return false;
		YunphoneContact other = (YunphoneContact) o;
		return Objects.equals(fullName, other.fullName) && addresses.equals(other.addresses);
	}

	@Override
	public int hashCode() {
		return Objects.hash(fullName, addresses);
	}
}
