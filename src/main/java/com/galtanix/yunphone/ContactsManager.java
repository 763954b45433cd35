/*
 * Keeps two in-memory contact lists, the device phone book and the enterprise directory, and finds
 * a caller by SIP user name across both. The phone book is re-read from the contacts provider
 * whenever the observed data changes. The enterprise list is rebuilt from the local SQLite tables
 * person and number, and that rebuild also refills mDatas for the tree view. Lookups copy both
 * lists under the instance lock before scanning them.
 */
package com.galtanix.yunphone;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.galtanix.yunphone.myContacts.DBHelper;
import com.galtanix.yunphone.myContacts.bean.FileBean;
import com.galtanix.yunphone.myLog.MyLog;

import org.linphone.core.LinphoneAddress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机通讯录与企业通讯录。YunphoneService 把它注册为通讯录的 ContentObserver。
 */
public class ContactsManager extends ContentObserver {
	private static ContactsManager instance;

	/** 企业通讯录树的数据：有号码的是联系人，没有号码的是部门 */
	public List<FileBean> mDatas = new ArrayList<>();
	/**
	 * Replaced as a whole by fetchContacts rather than changed in place, so a copy taken by a
	 * lookup stays consistent.
	 */
	private List<YunphoneContact> contacts = new ArrayList<>();
	private List<YunphoneContact> enterpriseContacts = new ArrayList<>();

	private ContactsManager(Handler handler) {
		super(handler);
	}

	/**
	 * Lazily created singleton; the main-looper Handler makes its onChange callbacks run on the
	 * main thread.
	 */
	public static synchronized ContactsManager getInstance() {
		if (instance == null) {
			instance = new ContactsManager(new Handler(Looper.getMainLooper()));
		}
		return instance;
	}

	@Override
	public void onChange(boolean selfChange) {
		// Needs YunphonePreferences to hold a Context already; the whole phone book is re-read on
		// every change.
		fetchContacts(YunphonePreferences.instance().getContext());
	}

	//读取手机通讯录
	private void fetchContacts(Context context) {
		// Keyed by CONTACT_ID, because the Phone table has one row per number. Rows of the same
		// contact merge into one entry in first-seen order, and the name and photos come from that
		// contact's first row.
		Map<Long, YunphoneContact> map = new LinkedHashMap<>();
		Cursor c = context.getContentResolver().query(Phone.CONTENT_URI,
				new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI, Phone.PHOTO_THUMBNAIL_URI}, null, null, null);
		// When the provider returns no cursor, the previous list stays in place.
		if (c == null) return;
		while (c.moveToNext()) {
			YunphoneContact contact = map.get(c.getLong(0));
			if (contact == null) {
				contact = new YunphoneContact();
				contact.fullName = c.getString(1);
				contact.photoUri = c.getString(3) == null ? null : Uri.parse(c.getString(3));
				contact.thumbnailUri = c.getString(4) == null ? null : Uri.parse(c.getString(4));
				map.put(c.getLong(0), contact);
			}
			contact.addNumberOrAddress(new YunphoneNumberOrAddress(c.getString(2), false));
		}
		c.close();
		contacts = new ArrayList<>(map.values());
		MyLog.d("tag", "手机通讯录：" + contacts.size());
	}

	//读取企业通讯录数据库
	public synchronized void fetchEnterpriseContacts(SQLiteDatabase db) {
		// Both lists are cleared and refilled in place, so code that holds the mDatas reference
		// sees the new rows.
		mDatas.clear();
		enterpriseContacts.clear();
		Cursor person = db.rawQuery("SELECT raw_id, first_name, duty, id, pId, my_order FROM person", null);
		while (person.moveToNext()) {
			YunphoneContact contact = new YunphoneContact();
			contact.fullName = person.getString(1);
			contact.duty = person.getString(2);
			contact.enterprise_id = person.getString(3);
			contact.pId = person.getString(4);
			contact.order = person.getInt(5);
			// One extra query per person fetches that person's numbers by raw_id.
			Cursor number = db.rawQuery("SELECT mimetype_id, phone_number FROM number WHERE raw_id = ?", new String[]{person.getString(0)});
			while (number.moveToNext()) {
				boolean isSip = number.getInt(0) == DBHelper.sip_address;
				if (isSip) {
					// If a person has several SIP rows, the last one read is what sipnumber keeps.
					contact.sipnumber = number.getString(1);
				}
				contact.addNumberOrAddress(new YunphoneNumberOrAddress(number.getString(1), isSip));
			}
			number.close();
			// A person row with no numbers becomes a department entry with no contact attached.
			if (contact.getNumbersOrAddresses().isEmpty()) {
				mDatas.add(new FileBean(contact.enterprise_id, contact.pId, contact.fullName, null, contact.order));
			} else {
				enterpriseContacts.add(contact);
				mDatas.add(new FileBean(contact));
			}
		}
		person.close();
	}

	public synchronized void clearEnterpriseContacts() {
		enterpriseContacts.clear();
	}

	public boolean isPreferCompanyContacts() {
		return YunphonePreferences.instance().getContext().getSharedPreferences("yunphone", Context.MODE_PRIVATE).getBoolean("prefer_company_contacts", false);
	}

	//按地址的用户名查找联系人
	public synchronized YunphoneContact findContactFromAddress(LinphoneAddress address) {
		if (address == null || address.getUserName() == null) return null;
		// Phone-book contacts come first, so a number present in both lists resolves to the
		// phone-book entry.
		List<YunphoneContact> all = new ArrayList<>(contacts);
		all.addAll(enterpriseContacts);
		for (YunphoneContact contact : all) {
			for (YunphoneNumberOrAddress noa : contact.getNumbersOrAddresses()) {
				// Spaces and hyphens are stripped from the stored value before the exact
				// comparison; for example, "800-12 34" matches the user name "8001234".
				if (address.getUserName().equals(noa.getValue().replaceAll("[\\s-]", ""))) {
					return contact;
				}
			}
		}
		return null;
	}
}
