/*
 * Shows the enterprise directory as a collapsible tree built from ContactsManager.mDatas when the
 * view is created. Tapping a contact row opens a call dialog.
 */
package com.galtanix.yunphone.myContacts;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galtanix.yunphone.ContactsManager;
import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneContact;
import com.galtanix.yunphone.myContacts.bean.FileBean;
import com.galtanix.yunphone.myContacts.bean.Node;
import com.galtanix.yunphone.myContacts.bean.TreeListViewAdapter;
import com.galtanix.yunphone.myLog.MyLog;
import com.galtanix.yunphone.ui.ContactsCall;

/**
 * 企业通讯录: shows ContactsManager's data as a tree; tapping a contact offers to call it.
 */
public class ContactsListFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.contacts_list, container, false);
		ListView listView = view.findViewById(R.id.contactsList);
		// The adapter reads the annotated FileBean fields by reflection. If that fails, the error
		// is logged and the list is left without an adapter, so it shows nothing.
		try {
			// 第一级默认展开
			SimpleTreeAdapter<FileBean> adapter = new SimpleTreeAdapter<FileBean>(listView, getActivity(),
					ContactsManager.getInstance().mDatas, 1, null, false);
			listView.setAdapter(adapter);
			adapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
				@Override
				public void onClick(Node node, int position) {
					YunphoneContact contact = node.getYunphoneContact();
					// Department rows carry no contact; the adapter has already expanded or
					// collapsed them.
					if (contact == null) {
						return;
					}
					// 第一个号码：手机号码在前，没有时为sip号码
					ContactsCall contactsCall = new ContactsCall(getActivity());
					// get(0) needs the contact to hold at least one number or address.
					contactsCall.setAddresGoToDialerAndCall(contact.getNumbersOrAddresses().get(0).getValue(), contact.getFullName(), contact.getPhotoUri());
					contactsCall.showDialog();
				}
			});
		} catch (IllegalAccessException e) {
			MyLog.e("tag", e);
		}
		return view;
	}
}
