/*
 * Phone-number login screen: the user requests an SMS captcha, then submits number and captcha to
 * get a SIP account and its settings. Both requests run a DownloadTask on a new cached thread pool
 * and hand the Future to DownloadTask.onReply, whose Runnable reads the result. A login reply is
 * parsed with Gson into JsonLogin; if login, password, domain and transport are all set, it saves
 * the settings through ConfigTask, binds the push account, refreshes enterprise contacts and
 * starts SIP registration through AssistantActivity. Button enabling depends on the text watcher
 * and on the static buttonswitch flag shared with CountDownTimerUtils.
 */
package com.galtanix.yunphone.assistant;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneService;
import com.galtanix.yunphone.myLog.MyLog;
import com.galtanix.yunphone.settings.ConfigTask;
import com.galtanix.yunphone.settings.DownloadTask;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.linphone.core.LinphoneAddress.TransportType;

/*
* 云电话登录界面
 */
public class LoginFragment extends Fragment implements View.OnClickListener, TextWatcher {
    private EditText editnumber, editCaptcha;
    private Button buttonCaptcha, apply;
    /**
     * False while a captcha countdown runs. It is static so CountDownTimerUtils can set it, and it
     * is read on every text change to gate the captcha button. When the countdown ends, onFinish
     * enables the button directly without checking the number field.
     */
    public static boolean buttonswitch = true;
    private String version;
    private String codeclim;
    private String ratecontrol;
    private String echo;
    private String expire;
    private String trans;
    private String password;
    private String login;
    private String domain;
    /**
     * Derived from the trans string in the reply, not read from it directly.
     */
    private TransportType transport;
    private String displayname;
    private String dtmf;
    private List<String> codec;
    private String phonenumber;
    private String rndport;
    private String sipport;
    private String mediaencry;
    private String ipv6;
    /**
     * Device manufacturer and model, captured in onCreateView and sent with the login request.
     */
    private String brand;
    private String model;
    /**
     * Created anew for each complete login reply.
     */
    private ConfigTask configTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assistant_load, container, false);
        editnumber = view.findViewById(R.id.assistant_phonenumber);
        editCaptcha = view.findViewById(R.id.assistant_Captcha);
        buttonCaptcha = view.findViewById(R.id.getCaptcha_button);
        apply = view.findViewById(R.id.assistant_apply);
        //检查手机是否支持获取IMEI
        if (YunphoneService.imei == null || YunphoneService.imei.equals("0000000000000000") || YunphoneService.imei.equals("000000000000000")) {
            Toast.makeText(getActivity(), "无法获取手机设备信息。该设备无通话功能或者请检查相关权限设置", Toast.LENGTH_LONG).show();
            MyLog.d("tag", "获取不到手机imei");
            editnumber.setEnabled(false);
            editCaptcha.setEnabled(false);
        }


        editnumber.addTextChangedListener(LoginFragment.this);
        editCaptcha.addTextChangedListener(LoginFragment.this);
        buttonCaptcha.setOnClickListener(this);
        // Both buttons start disabled; onTextChanged enables them once the fields qualify.
        buttonCaptcha.setEnabled(false);
        apply.setOnClickListener(this);
        apply.setEnabled(false);
        brand = Build.MANUFACTURER;
        model = Build.MODEL;
        return view;
    }

    //验证码读秒
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The number is read for whichever button was tapped, before the view id is checked.
        phonenumber = editnumber.getText().toString();
        if (id == R.id.getCaptcha_button) {
            // Locks the captcha button for 40 seconds and updates its label once a second.
            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(buttonCaptcha, 40000, 1000);
            mCountDownTimerUtils.start();
            // Each tap creates its own pool and submits a single task to it.
            ExecutorService exec = Executors.newCachedThreadPool();
            Callable<String> task = new DownloadTask(YunphoneService.DEBUG + ":8181/index.php/yunphone/sendmsg", phonenumber, YunphoneService.imei);
            final Future<String> result = exec.submit(task);
            // The reply is awaited off the UI thread, then handled on it; an empty reply is
            // treated as failure.
            DownloadTask.onReply(result, new Runnable() {
                @Override
                public void run() {
                    try {
                        if (result.get().isEmpty()) {
                            throw new Exception("null");
                        }
                        Toast.makeText(v.getContext(), "短信发送成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(v.getContext(), "获取短信失败，请稍后重试。", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        if (id == R.id.assistant_apply) {
            ExecutorService exec = Executors.newCachedThreadPool();
            // The login request carries, in this order, the number, the IMEI, the push device id,
            // the captcha, and the device brand and model.
            Callable<String> task = new DownloadTask(
                    YunphoneService.DEBUG + ":8181/index.php/yunphone/mobile", //链接
                    phonenumber,
                    YunphoneService.imei,
                    PushServiceFactory.getCloudPushService().getDeviceId(),
                    editCaptcha.getText().toString(),
                    brand,
                    model
            );
            final Future<String> result = exec.submit(task);
            // The reply is awaited off the UI thread, then handled on it.
            DownloadTask.onReply(result, new Runnable() {
                @Override
                public void run() {
                    try {
                        String jsonResult = result.get();
                        Toast.makeText(v.getContext(), "正在获取配置，请稍后……", Toast.LENGTH_SHORT).show();
                        MyLog.d("tag", "DownloadTask finish");
                        //json解析
                        Gson gson = new Gson();
                        // If the reply lacks sip, audio or net, the getter chain below throws
                        // NullPointerException, and the outer catch shows the registration-failure
                        // toast.
                        JsonLogin jsonLogin = gson.fromJson(jsonResult, JsonLogin.class);
                        version = jsonLogin.getV();
                        login = jsonLogin.getSip().getAuth();
                        password = jsonLogin.getSip().getPwd();
                        displayname = jsonLogin.getSip().getDisplayname();
                        domain = jsonLogin.getSip().getDomain();
                        trans = jsonLogin.getSip().getTransport();
                        expire = jsonLogin.getSip().getExpire();
                        codec = jsonLogin.getSip().getCodec();
                        dtmf = jsonLogin.getSip().getDtmf();
                        echo = jsonLogin.getAudio().getEcho();
                        ratecontrol = jsonLogin.getAudio().getRatecontrol();
                        codeclim = jsonLogin.getAudio().getCodeclim();
                        rndport = jsonLogin.getNet().getRndport();
                        sipport = jsonLogin.getNet().getSipport();
                        mediaencry = jsonLogin.getNet().getMediaencry();
                        ipv6 = jsonLogin.getNet().getIpv6();
                        // Only "TCP" and "UDP" are recognised, case-sensitively, and any other
                        // value such as "tls" selects TCP. A null trans throws in the switch and
                        // lands in the catch.
                        switch (trans) {
                            case "TCP":
                                transport = TransportType.LinphoneTransportTcp;
                                break;
                            case "UDP":
                                transport = TransportType.LinphoneTransportUdp;
                                break;
                            default:
                                transport = TransportType.LinphoneTransportTcp;
                        }

                        //解析后管理
                        if (!(login == null || password == null || domain == null || transport == null)) {
                            // The number is read again from the field here, not taken from
                            // phonenumber as captured at tap time.
                            configTask = new ConfigTask(version, editnumber.getText().toString(), codec, dtmf, echo, ratecontrol, codeclim, rndport, sipport, mediaencry, ipv6);
                            configTask.execute();
                            //绑定阿里云账号
                            String realm = YunphoneService.instance().separateString(login, domain, 0);
                            PushServiceFactory.getCloudPushService().bindAccount(realm, new CommonCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    MyLog.i("tag", "绑定阿里云成功！");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMessage) {
                                    // A failed binding is only logged; registration below starts
                                    // without waiting for this callback.
                                    MyLog.i("tag", "@用户绑定账号 ：" + realm + " 失败，原因 ： " + errorMessage);
                                }
                            });
                            //更新企业通讯录
                            YunphoneService.instance().startEnterprisecontactTask(v.getContext());
                            //SIP 开始注册
                            AssistantActivity.instance().genericLogIn(login, password, displayname, domain, transport, expire);
                        } else {
                            Toast.makeText(v.getContext(), "获取账号失败，请联系客服。", Toast.LENGTH_SHORT).show();
                            MyLog.d("tag", "获取到的信息不全");
                        }


                    } catch (Exception e) {
                        Toast.makeText(v.getContext(), "获取注册信息失败，请检查网络状态及验证码。", Toast.LENGTH_SHORT).show();
                        MyLog.e("tag", e);
                    }
                }
            });

        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The captcha button needs a non-empty number and no countdown running; apply needs both
        // fields non-empty. This fragment watches both fields, so both states are recomputed after
        // a change to either one.
        buttonCaptcha.setEnabled(!editnumber.getText().toString().isEmpty() && buttonswitch);
        apply.setEnabled(!editnumber.getText().toString().isEmpty() && !editCaptcha.getText().toString().isEmpty());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
