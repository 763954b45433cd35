/*
 * Data record for one tree entry. Runtime annotations mark which fields hold the id, parent id,
 * order, label and contact. The second constructor fills all of them from a YunphoneContact.
 */
package com.galtanix.yunphone.myContacts.bean;

import com.galtanix.yunphone.YunphoneContact;

public class FileBean {

	@TreeNodeId
	private String _id;
	@TreeNodePid
	private String parentId;
	@TreeNodeOrder
	private int order;
	@TreeNodeLabel
	private String name;
	private long length;
	private String desc;
	@TreeNodeYunphoneContact//电话联系人
	private YunphoneContact yunphoneContact;
	public FileBean(String _id, String parentId, String name,YunphoneContact yunphoneContact,int order) {
		super();
		this._id = _id;
		this.parentId = parentId;
		this.name = name;
		this.yunphoneContact=yunphoneContact;
		this.order=order;
	}
	/**
	 * Dereferences yunphoneContact at once, so a null argument throws NullPointerException.
	 */
	public FileBean(YunphoneContact yunphoneContact){
		this.yunphoneContact=yunphoneContact;
		this._id=yunphoneContact.getEnterprise_id();
		this.parentId=yunphoneContact.getpId();
		this.name=yunphoneContact.getFullName();
		this.order=yunphoneContact.getOrder();
	}
	

	
}
