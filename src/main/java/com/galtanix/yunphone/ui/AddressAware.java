/*
 * Lets a component be handed the AddressText widget it should use.
 */
package com.galtanix.yunphone.ui;

public interface AddressAware
{
	void setAddressWidget(AddressText text);
}
