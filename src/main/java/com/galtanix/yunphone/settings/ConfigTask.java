/*
 * Runs as an AsyncTask: onPreExecute saves the version and phone number, doInBackground maps each
 * string setting onto YunphonePreferences and the core's audio codecs, and onPostExecute logs the
 * outcome. The strings act as flags compared by exact, case-sensitive equality, so an unexpected
 * spelling falls to each branch's default. Nothing is read from params; all input comes through
 * the constructor.
 */
package com.galtanix.yunphone.settings;

import android.os.AsyncTask;

import com.galtanix.yunphone.YunphoneManager;
import com.galtanix.yunphone.YunphonePreferences;
import com.galtanix.yunphone.myLog.MyLog;

import java.util.List;

import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.PayloadType;

/**
 * Applies a pushed configuration: the version and phone number are stored first, then, while the
 * manager's core exists, each call setting is written to the preferences and the core. Every
 * string argument must be non-null, because equals is called on each one.
 */
public class ConfigTask extends AsyncTask<String, Integer, String> {

    /**
     * Resolved once when the task is constructed, so the singleton must exist by then.
     */
    private YunphonePreferences mPrefs = YunphonePreferences.instance();
    private String version;
    private List<String> codec;
    private String dtmf, echo, ratecontrol, codeclim, rndport, sipport, mediaencry, ipv6;
    private String phonenumber;

    public ConfigTask(String version, String phonenumber, List<String> codec, String dtmf, String echo
            , String ratecontrol, String codeclim, String rndport, String sipport, String mediaencry, String ipv6) {
        this.version = version;
        this.codec = codec;
        this.dtmf = dtmf;
        this.echo = echo;
        this.ratecontrol = ratecontrol;
        this.codeclim = codeclim;
        this.rndport = rndport;
        this.sipport = sipport;
        this.mediaencry = mediaencry;
        this.ipv6 = ipv6;
        this.phonenumber = phonenumber;
    }

    @Override
    protected void onPreExecute() {
        // Runs before doInBackground and its core check, so the version and number are saved even
        // when no setting is applied.
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil();
        sharePreferenceUtil.setConfigureVersion(version);
        sharePreferenceUtil.setPhoneNumber(phonenumber);
    }

    @Override
    protected String doInBackground(String... params) {
        // Once the manager is destroyed there is no core to apply the settings to.
        if (YunphoneManager.getLcIfManagerNotDestroyedOrNull() == null) {
            return null;
        }
        //回声消除
        if (echo.equals("false")) {
            mPrefs.setEchoCancellation(false);
        } else {
            mPrefs.setEchoCancellation(true);
        }
        //自适应速率控制
        if (ratecontrol.equals("false")) {
            mPrefs.enableAdaptiveRateControl(false);
        } else {
            mPrefs.enableAdaptiveRateControl(true);
        }
        //码率限制
        try {
            mPrefs.setCodecBitrateLimit(Integer.parseInt(codeclim));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        LinphoneCore lc = YunphoneManager.getLcIfManagerNotDestroyedOrNull();

        // For each core codec the list is scanned in order: each non-matching entry disables it,
        // and the first entry equal to its MIME type enables it and ends the scan. With ["opus",
        // "PCMU"], PCMU is disabled and then enabled, so it ends enabled. A codec named in no
        // entry ends disabled. An empty list runs no inner step, so every codec keeps its state.
        for (PayloadType pt : lc.getAudioCodecs()) {
            for (String code : codec) {
                if (pt.getMime().equals(code)) {
                    try {
                        lc.enablePayloadType(pt, true);
                    } catch (LinphoneCoreException e) {
                        MyLog.e("tag", e.toString());
                        continue;
                    }

                    break;
                } else {
                    try {
                        lc.enablePayloadType(pt, false);
                    } catch (LinphoneCoreException e) {
                        MyLog.e("tag", e.toString());
                    }
                }
            }

        }

        // Only "sip" turns RFC 2833 off; every other value, including an empty one, keeps it on.
        if (dtmf.equals("sip")) {
            mPrefs.sendDtmfsAsRfc2833(false);
        } else {
            mPrefs.sendDtmfsAsRfc2833(true);
        }


        //端口

        if (rndport.equals("false")) {
            mPrefs.useRandomPort(false);
            try {
                mPrefs.setSipPort(Integer.parseInt(sipport));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            mPrefs.useRandomPort(true);
        }

        //媒体加密
        if (mediaencry.equals("srtp")) {
            mPrefs.setMediaEncryption(LinphoneCore.MediaEncryption.SRTP);
        } else if (mediaencry.equals("zrtp")) {
            mPrefs.setMediaEncryption(LinphoneCore.MediaEncryption.ZRTP);
        } else if (mediaencry.equals("dtls")) {
            mPrefs.setMediaEncryption(LinphoneCore.MediaEncryption.DTLS);
        } else {
            mPrefs.setMediaEncryption(LinphoneCore.MediaEncryption.None);
        }

        //IPV6
        if (ipv6.equals("true")) {
            mPrefs.useIpv6(true);
        } else {
            mPrefs.useIpv6(false);
        }

        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Also runs after the early return when there is no core, so this message is logged either
        // way.
        MyLog.d("tag", "配置成功");
    }
}
