/*
 * Handles push messages and notification taps. onMessage matches the whole message content against
 * three fixed commands: ACCOUNT_OFFLINE shows a forced-offline dialog over YunphoneActivity and
 * unregisters, UPDATE_CONFIG refreshes the service's preferences, and UPDATE_CONTACT starts the
 * enterprise contact task again; any other content is only logged. onNotificationOpened reads the
 * "update" key from the notification's extra JSON and, when it equals "version", starts a version
 * check against the server's version endpoint.
 */
package com.galtanix.yunphone.alipush;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneActivity;
import com.galtanix.yunphone.YunphonePreferences;
import com.galtanix.yunphone.YunphoneService;
import com.galtanix.yunphone.myLog.MyLog;
import com.galtanix.yunphone.update.UpdateVersionTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageReciever extends MessageReceiver {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        MyLog.e("tag", "MyMessageReceiver:" + cPushMessage.getContent());
        if (cPushMessage.getContent().equals("ACCOUNT_OFFLINE")) {
            // The dialog and the unregistration happen only when at least one account is
            // configured; with zero accounts the message has no effect.
            if (YunphonePreferences.instance().getAccountCount() != 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(YunphoneActivity.instance());
                builder.setTitle(context.getString(R.string.Forced_off_line_title));
                builder.setMessage(context.getString(R.string.Forced_off_line_contant));
                // The listener body is empty, so tapping the button only dismisses the dialog.
                builder.setNegativeButton(context.getString(R.string.updatadialogbutton2), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                //退出登录

                YunphoneActivity.instance().unRegistered();
            }
        }
        if (cPushMessage.getContent().equals("UPDATE_CONFIG")) {
            //更新Sip配置
            YunphoneService.instance().refreshPreferences();
        }
        if (cPushMessage.getContent().equals("UPDATE_CONTACT")) {
            //更新企业通讯录
            YunphoneService.instance().startEnterprisecontactTask(context);

        }
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        String update=null;
        // Unparsable extras or a missing "update" key throw JSONException, which is logged and
        // otherwise ignored; a RuntimeException from building or starting the task is caught and
        // logged separately.
        try {
            JSONObject jsonObject = new JSONObject(extraMap);
            update=jsonObject.getString("update");
            if (update.equals("version")){
                try {
                    UpdateVersionTask updateVersionTask = new UpdateVersionTask(YunphoneActivity.instance(), YunphoneService.DEBUG + ":8181/index.php/yunphone/version", 1);
                    updateVersionTask.StartCheckVersionTask();
                }catch (RuntimeException e){
                        MyLog.e("tag","Yunphone Activity id not instantiated");
                }
            }
        } catch (JSONException e) {
            MyLog.d("tag", "MyMessageReciever:" + e);
        }


    }
}
