/*
 * Owns the SQLite database of enterprise contacts: a person table, and a number table whose raw_id
 * column refers back to person. Creation, upgrade and downgrade each rebuild both tables from
 * empty. Each then refills them through the service's saveEnterpriseContacts using the open
 * database, and sets the service's readcontacts flag. An upgrade also empties the contacts
 * manager's cached data and enterprise contacts. The version passed to the constructor decides
 * which callback the platform runs when the database is opened.
 */
package com.galtanix.yunphone.myContacts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galtanix.yunphone.ContactsManager;
import com.galtanix.yunphone.YunphoneService;
import com.galtanix.yunphone.myLog.MyLog;

public class DBHelper extends SQLiteOpenHelper{  

	private static final String DATABASE_NAME = "MyContact.db"; 
	/**
	 * The caller supplies DATABASE_VERSION. A value above the stored version triggers onUpgrade
	 * and a lower one triggers onDowngrade, and both discard every stored row.
	 */
	public DBHelper(Context context,int DATABASE_VERSION){ 
		super(context, DATABASE_NAME, null, DATABASE_VERSION); 
	}
	public final static int phone_number = 5;
	public final static int sip_address=6;
	@Override  
	public void onCreate(SQLiteDatabase  db){ 
		db.execSQL("PRAGMA foreign_keys=ON;");
		// number is created after person because its foreign key refers to person(raw_id).
		db.execSQL("DROP TABLE IF EXISTS person");
		db.execSQL("CREATE TABLE person (raw_id INTEGER PRIMARY KEY AUTOINCREMENT, first_name VARCHAR, duty VARCHAR, id VARCHAR, pId VARCHAR, my_order INTEGER)");
		db.execSQL("DROP TABLE IF EXISTS number");
		db.execSQL("CREATE TABLE number (_id INTEGER PRIMARY KEY AUTOINCREMENT, mimetype_id INTEGER, phone_number VARCHAR, raw_id INTEGER, FOREIGN KEY (raw_id) REFERENCES person(raw_id))");
		// saveEnterpriseContacts runs only after both tables exist and is given this open database.
		YunphoneService.instance().saveEnterpriseContacts(db);
		//通讯录相关内容重新读取
		YunphoneService.readcontacts=true;
	}  
	@Override  
	public void onUpgrade(SQLiteDatabase  db, int oldVersion, int newVersion) { 
		// Uses the same schema as onCreate, so all rows stored under the old version are lost.
		db.execSQL("DROP TABLE IF EXISTS person");
		db.execSQL("CREATE TABLE person (raw_id INTEGER PRIMARY KEY AUTOINCREMENT, first_name VARCHAR, duty VARCHAR, id VARCHAR, pId VARCHAR, my_order INTEGER)");
		db.execSQL("DROP TABLE IF EXISTS number");
		db.execSQL("CREATE TABLE number (_id INTEGER PRIMARY KEY AUTOINCREMENT, mimetype_id INTEGER, phone_number VARCHAR, raw_id INTEGER, FOREIGN KEY (raw_id) REFERENCES person(raw_id))");
		YunphoneService.instance().saveEnterpriseContacts(db);
		//通讯录相关内容重新读取
		YunphoneService.readcontacts=true;
		// The in-memory contact lists are emptied along with the tables here, which onDowngrade
		// does not do.
		ContactsManager.getInstance().mDatas.clear();
		ContactsManager.getInstance().clearEnterpriseContacts();
		MyLog.d("tag", "通讯录更新");
	}
	/**
	 * Removes the whole database file by name, so the next open of a helper runs onCreate again.
	 */
	public void deleteSQL(Context context){
		context.deleteDatabase(DATABASE_NAME);
	}
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("PRAGMA foreign_keys=ON;");
		db.execSQL("DROP TABLE IF EXISTS person");
		db.execSQL("CREATE TABLE person (raw_id INTEGER PRIMARY KEY AUTOINCREMENT, first_name VARCHAR, duty VARCHAR, id VARCHAR, pId VARCHAR, my_order INTEGER)");
		db.execSQL("DROP TABLE IF EXISTS number");
		db.execSQL("CREATE TABLE number (_id INTEGER PRIMARY KEY AUTOINCREMENT, mimetype_id INTEGER, phone_number VARCHAR, raw_id INTEGER, FOREIGN KEY (raw_id) REFERENCES person(raw_id))");
		YunphoneService.instance().saveEnterpriseContacts(db);
		//通讯录相关内容重新读取
		YunphoneService.readcontacts=true;
		MyLog.d("tag", "onDowngrade");
	}

}
