/*
 * Checks the company contacts after login: the SQLite copy in MyContact.db, the tree in the
 * contacts list, calling from that list, the top-contacts count and the 10-minute poll that
 * rebuilds contacts. Tests edit the server's data file before or between steps, so the next sync
 * sees new departments, people, orders or a new tag. tree reads the list back through its adapter
 * as text rows, and tap clicks rows through the same adapter, so both work on exactly what the
 * list renders.
 */
package com.galtanix.yunphone.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.galtanix.yunphone.AppTest;
import com.galtanix.yunphone.ContactsManager;
import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneActivity;
import com.galtanix.yunphone.YunphoneContact;
import com.galtanix.yunphone.YunphoneManager;
import com.galtanix.yunphone.YunphoneService;
import com.galtanix.yunphone.settings.SharePreferenceUtil;

import org.junit.Test;
import org.linphone.core.LinphoneCallLog;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreFactory;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import yunphone.server.YunphoneServer;

public class ContactsTest extends AppTest {

	@Test
	public void syncShowsTheCompanyAsATreeAndFollowsTheServersTag() throws Exception {
		startService();
		YunphoneActivity main = logIn();
		assertEquals("伽坦科技", new SharePreferenceUtil().getCompany());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MyContact.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The database's user version is read here; the poll test follows how it changes.
		assertEquals(1, db.getVersion());
		// Joins each person to their numbers by raw_id, giving one row per number, ordered by _id.
		Cursor c = db.rawQuery("SELECT first_name, phone_number FROM person JOIN number USING (raw_id) ORDER BY _id", null);
		List<String> rows = new ArrayList<>();
		while (c.moveToNext()) rows.add(c.getString(0) + c.getString(1));
		c.close();
		db.close();
		// Each of the three people gives two rows: the mobile first, then the extension.
		assertEquals("[张三13912345678, 张三8001, 李四13912345679, 李四8002, 王五13912345680, 王五8003]", rows.toString());
		// Department rows carry an ex (open) or ec (closed) mark, and person rows show name,
		// extension and duty; both departments start open.
		assertEquals("[技术部 ex, 张三 8001 工程师, 李四 8002 测试工程师, 市场部 ex, 王五 8003 市场经理]", tree(main).toString());

		// Tapping row 0, the first department, closes it: its two people disappear and its mark
		// becomes ec.
		tap(main, 0);
		assertEquals("[技术部 ec, 市场部 ex, 王五 8003 市场经理]", tree(main).toString());

		// The tag goes from 2 to 3, and a new person is inserted under department 2 ahead of entry
		// 21. After the push, that person appears last under the second department.
		String json = Files.readString(data, StandardCharsets.UTF_8).replace("\"tag\": 2", "\"tag\": 3")
				.replace("{\"id\": \"21\"", "{\"id\": \"22\", \"pid\": \"2\", \"firstname\": \"赵六\", \"duty\": \"销售\", \"order\": 2, \"content\": [{\"mobile\": \"13912345681\", \"key\": 5}, {\"mobile\": \"8004\", \"key\": 6}]},\n{\"id\": \"21\"");
		Files.writeString(data, json, StandardCharsets.UTF_8);
		app.sendBroadcast(new Intent(MessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName()).putExtra("content", "UPDATE_CONTACT"));
		idle();
		assertEquals("[技术部 ex, 张三 8001 工程师, 李四 8002 测试工程师, 市场部 ex, 王五 8003 市场经理, 赵六 8004 销售]", tree(main).toString());

		// Unregistering deletes the database, empties the in-memory contacts, stops address lookup
		// and clears the push account.
		main.unRegistered();
		assertFalse(app.getDatabasePath("MyContact.db").exists());
		assertTrue(ContactsManager.getInstance().mDatas.isEmpty());
		assertNull(ContactsManager.getInstance().findContactFromAddress(LinphoneCoreFactory.instance().createLinphoneAddress("sip:8001@sip.galtanix.example")));
		assertNull(PushServiceFactory.getCloudPushService().getAccount());
	}

	@Test
	public void tapOnAPersonOffersYunphoneOrThePhoneForLongNumbersAndCallsShortOnesAtOnce() throws Exception {
		// The third person loses their mobile and keeps only 8003. The second person's mobile is
		// written with a space and a dash, and the dial intent must carry it without them.
		Files.writeString(data, Files.readString(data, StandardCharsets.UTF_8)
				.replace("[{\"mobile\": \"13912345680\", \"key\": 5}, ", "[").replace("13912345679", "139 1234-5679"), StandardCharsets.UTF_8);
		startService();
		YunphoneActivity main = logIn();
		LinphoneCore lc = YunphoneManager.getLc();

		// Row 1 is the first person; their 11-digit mobile brings up a choice with two items.
		tap(main, 1);
		ShadowAlertDialog choice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("[用Yunphone拨打, 用手机拨打]", Arrays.toString(choice.getItems()));
		// Item 0 places a SIP call to the mobile on the account's domain, with the contact's name
		// as display name.
		choice.clickOnItem(0);
		idle();
		assertEquals("\"张三\" <sip:13912345678@sip.galtanix.example>", lc.getCalls()[0].getRemoteAddress().asString());
		tap(main, 1);
		// Item 1 hands the number to the phone dialer through ACTION_DIAL, and no second SIP call
		// is made.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent dial = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13912345678", dial.getDataString());
		assertEquals(1, lc.getCallsNb());
		// After the reset, getLatestAlertDialog reports only dialogs shown later, so the null
		// check at row 4 proves no dialog opened.
		ShadowAlertDialog.reset();
		tap(main, 2);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("tel:13912345679", shadowOf(main).getNextStartedActivity().getDataString());

		ShadowAlertDialog.reset();
		// Row 4 is the person with only a short number: they are called at once, which becomes the
		// second call.
		tap(main, 4);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("\"王五\" <sip:8003@sip.galtanix.example>", lc.getCalls()[1].getRemoteAddress().asString());
	}

	@Test
	public void topContactsCountTheLastFiveDaysCallsPerContact() throws Exception {
		YunphoneService service = startService();
		YunphoneActivity main = logIn();
		LinphoneCore lc = YunphoneManager.getLc();
		// These three calls from 8003 are aged below to six days, outside the five-day window.
		for (int i = 0; i < 3; i++) lc.incomingCallFrom("sip:8003@sip.galtanix.example");
		// The stand-in stamps a log when it is made: these three are made six days old.
		Field timestamp = LinphoneCallLog.class.getDeclaredField("timestamp");
		timestamp.setAccessible(true);
		// Every log present at this point is backdated six days using AlarmManager.INTERVAL_DAY,
		// so only calls made after this line count.
		for (LinphoneCallLog log : lc.getCallLogs()) timestamp.setLong(log, System.currentTimeMillis() - AlarmManager.INTERVAL_DAY * 6);
		lc.incomingCallFrom("sip:8003@sip.galtanix.example");
		lc.incomingCallFrom("sip:13700000000@sip.galtanix.example");
		// Recent calls: 8003 once, the number not in contacts twice, and the first person three
		// times, once outgoing to their mobile and twice incoming from 8001.
		main.setAddresGoToDialerAndCall("13912345678", "张三", null);
		lc.incomingCallFrom("sip:8001@sip.galtanix.example");
		lc.incomingCallFrom("sip:13700000000@sip.galtanix.example");
		lc.incomingCallFrom("sip:8001@sip.galtanix.example");
		idle();

		service.startTopContacts();
		idle();
		List<String> top = new ArrayList<>();
		for (Map.Entry<YunphoneContact, Integer> e : YunphoneService.top_contacts) {
			top.add(e.getKey().getFullName() + " " + e.getKey().getNumbersOrAddresses().get(0).getValue() + "=" + e.getValue());
		}
		// Counts are summed per contact across all of that contact's numbers. A caller not in
		// contacts is listed under its own number, and each entry shows its first number.
		assertEquals("[张三 13912345678=3, 13700000000 13700000000=2, 王五 13912345680=1]", top.toString());
	}

	@Test
	public void treeNestsDepartmentsBySortedOrderAndClosingOneClosesItsSubdepartments() throws Exception {
		// The first department's order becomes 3, so it now sorts after the other one. A new
		// subdepartment with order 0 is inserted and made the parent of person 12.
		Files.writeString(data, Files.readString(data, StandardCharsets.UTF_8)
				.replace("\"技术部\", \"duty\": \"\", \"order\": 1", "\"技术部\", \"duty\": \"\", \"order\": 3")
				.replace("{\"id\": \"12\", \"pid\": \"1\"", "{\"id\": \"13\", \"pid\": \"1\", \"firstname\": \"测试组\", \"duty\": \"\", \"order\": 0, \"content\": []},\n{\"id\": \"12\", \"pid\": \"13\""), StandardCharsets.UTF_8);
		startService();
		YunphoneActivity main = logIn();
		// The new subdepartment starts closed, while both top departments are open. Its order 0
		// places it before the person left directly under the department.
		assertEquals("[市场部 ex, 王五 8003 市场经理, 技术部 ex, 测试组 ec, 张三 8001 工程师]", tree(main).toString());
		tap(main, 3);
		assertEquals("[市场部 ex, 王五 8003 市场经理, 技术部 ex, 测试组 ex, 李四 8002 测试工程师, 张三 8001 工程师]", tree(main).toString());
		ListView list = main.findViewById(R.id.contactsList);
		// Row 4, the person inside the subdepartment, gets 60 pixels of left padding.
		assertEquals(60, list.getAdapter().getView(4, null, list).getPaddingLeft());
		// Closing the top department hides its subdepartment and its people. Reopening it shows
		// the subdepartment closed again.
		tap(main, 2);
		assertEquals("[市场部 ex, 王五 8003 市场经理, 技术部 ec]", tree(main).toString());
		tap(main, 2);
		assertEquals("[市场部 ex, 王五 8003 市场经理, 技术部 ex, 测试组 ec, 张三 8001 工程师]", tree(main).toString());
		// No tap on a department opened a dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void eachPollRebuildsTheContactsOnlyWhenTheTagOrTheAppVersionChanged() throws Exception {
		// With auto-schedule on, alarms the app sets fire as the main looper's clock advances,
		// which is what poll relies on.
		ShadowAlarmManager.setAutoSchedule(true);
		startService();
		YunphoneActivity main = logIn();
		// After a rename with the tag unchanged, the first poll after login still rebuilds, and
		// the database version becomes 2.
		rename("王五", "王六");
		poll();
		assertEquals(2, version());
		assertEquals("王六 8003 市场经理", tree(main).get(4));
		// A second rename, with the same tag and app version, is not picked up by the next poll.
		rename("王六", "王七");
		poll();
		assertEquals("王六 8003 市场经理", tree(main).get(4));

		// An older stored app version makes the next poll rebuild. The database version goes back
		// to 1, and the current app version 1.0 is stored.
		new SharePreferenceUtil().setVersion("0.9");
		poll();
		assertEquals(1, version());
		assertEquals("王七 8003 市场经理", tree(main).get(4));
		assertEquals("1.0", new SharePreferenceUtil().getVersion());

		// With the server stopped, the poll fails: it logs the failure and leaves the database at
		// version 1, even though the tag in the data changed.
		server.stop();
		Files.writeString(data, Files.readString(data, StandardCharsets.UTF_8).replace("\"tag\": 2", "\"tag\": 3"), StandardCharsets.UTF_8);
		poll();
		assertTrue(ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.startsWith("企业通讯录获取失败")));
		assertEquals(1, version());
		// The server restarts on the same data file; the next poll sees tag 3, rebuilds and sets
		// the database version to 3.
		server = YunphoneServer.start(data);
		rename("王七", "王八");
		poll();
		assertEquals(3, version());
		assertEquals("王八 8003 市场经理", tree(main).get(4));
	}

	private void rename(String from, String to) throws Exception {
		Files.writeString(data, Files.readString(data, StandardCharsets.UTF_8).replace(from, to), StandardCharsets.UTF_8);
	}

	/** Lets the 10-minute poll run. */
	private static void poll() {
		// 600000 ms is ten minutes on the main looper's clock.
		idleFor(600000);
	}

	/**
	 * Opens the database read-only only to read its user version, then closes it so each check
	 * reopens it fresh.
	 */
	private int version() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MyContact.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		int version = db.getVersion();
		db.close();
		return version;
	}

	/** The rows the contacts list shows: a department's name and open (ex) or closed (ec) mark, a person's label and duty. */
	private static List<String> tree(YunphoneActivity main) {
		ListView list = main.findViewById(R.id.contactsList);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			String text = ((TextView) row.findViewById(R.id.name)).getText().toString();
			// A visible mark is what makes a row a department; person rows hide it and show the
			// number field instead.
			if (row.findViewById(R.id.mark).getVisibility() == View.VISIBLE) {
				// The mark's drawable resource tells open from closed; any other icon is shown as
				// ?.
				int icon = shadowOf(((ImageView) row.findViewById(R.id.mark)).getDrawable()).getCreatedFromResId();
				rows.add(text + (icon == R.drawable.tree_ex ? " ex" : icon == R.drawable.tree_ec ? " ec" : " ?"));
			} else {
				rows.add(text + " " + ((TextView) row.findViewById(R.id.number)).getText());
			}
		}
		return rows;
	}

	private static void tap(YunphoneActivity main, int position) {
		ListView list = main.findViewById(R.id.contactsList);
		// The row view comes from the adapter, with the position also passed as the id, so the
		// click reaches the list's item click listener as a user's tap would.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}
}
