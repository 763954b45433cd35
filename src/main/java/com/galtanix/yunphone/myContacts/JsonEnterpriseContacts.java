/*
 * Plain holder for the parsed enterprise directory: a version tag, a company name, and a flat list
 * of entries, each with its own list of numbers.
 */
package com.galtanix.yunphone.myContacts;

import java.util.List;

//企业通讯录 Json 解析
public class JsonEnterpriseContacts {

	/**
	 * tag is the organisation's version (DBHelper's database version); key in Content is
	 * DBHelper.phone_number (5) or DBHelper.sip_address (6).
	 */
	public int tag;
	public String company;
	public List<Orgnize> orgnize;

	public int getTag() {
		return tag;
	}

	public String getCompany() {
		return company;
	}

	public List<Orgnize> getOrgnize() {
		return orgnize;
	}

	/**
	 * One directory entry with its id, parent id, name, duty, ordering value and numbers.
	 */
	public class Orgnize {
		public String id;
		public String pid;
		public String firstname;
		public String duty;
		public int order;
		public List<Content> content;

		public String getId() {
			return id;
		}

		public String getPid() {
			return pid;
		}

		public String getFirstname() {
			return firstname;
		}

		public String getDuty() {
			return duty;
		}

		public int getOrder() {
			return order;
		}

		public List<Content> getContent() {
			return content;
		}
	}

	public class Content {
		public String mobile;
		public String key;

		public String getMobile() {
			return mobile;
		}

		public String getKey() {
			return key;
		}
	}
}
