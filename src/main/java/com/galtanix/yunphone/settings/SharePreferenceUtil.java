/*
 * Stores the configuration version, app version, phone number, company and a registration id as
 * strings in a private preferences file named "Version". Each setter writes through commit at
 * once, and each getter returns an empty string when the key was never written, so a stored empty
 * value looks the same as a missing one.
 */
package com.galtanix.yunphone.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtanix.yunphone.YunphonePreferences;

public class SharePreferenceUtil {
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * Needs YunphonePreferences to hold a context already; every instance opens its own editor on
     * the same file.
     */
    public SharePreferenceUtil() {
        sp = YunphonePreferences.instance().getContext()
                .getSharedPreferences("Version", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    //写入版本号
    public void setVersion(String version) {
        editor.putString("version", version);
        editor.commit();
    }

    //读取版本号
    public String getVersion() {
        return sp.getString("version", "");
    }

    //写入配置版本号
    public void setConfigureVersion(String configureversion) {
        editor.putString("configureVersion", configureversion);
        editor.commit();
    }

    //读取配置版本号
    public String getConfigureVersion() {
        return sp.getString("configureVersion", "");
    }

    //写入手机号
    public void setPhoneNumber(String phoneNumber) {
        editor.putString("phone_number", phoneNumber);
        editor.commit();
    }

    //读取手机号
    public String getPhoneNumber() {
        return sp.getString("phone_number", "");
    }

    //写入公司名称
    public void setCompany(String company) {
        editor.putString("company", company);
        editor.commit();
    }

    //读取公司名称
    public String getCompany() {
        return sp.getString("company", "");
    }

    //写入环信Id
    public void setHuanXin(String huanxin) {
        // Stored under the key "register_id", not under a key named after the method.
        editor.putString("register_id", huanxin);
        editor.commit();
    }

    //读取环信Id
    public String getHuanXin() {
        return sp.getString("register_id", "");
    }


}
