/*
 * Countdown that locks a captcha button while it runs. Each tick disables the button, clears
 * LoginFragment.buttonswitch and shows the seconds left; onFinish restores the label, enables the
 * button again and sets the flag back, so LoginFragment's text watcher may enable the button
 * again.
 */
package com.galtanix.yunphone.assistant;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import com.galtanix.yunphone.R;

public class CountDownTimerUtils extends CountDownTimer {
    private Button mbutton;

    public CountDownTimerUtils(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mbutton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //倒计时过程中显示
        mbutton.setClickable(false);
        mbutton.setEnabled(false);
        LoginFragment.buttonswitch=false;
        // Integer division drops the fraction, so 39999 ms shows 39. The red span covers the first
        // two characters, which are both digits only while ten or more seconds remain.
        mbutton.setText(millisUntilFinished / 1000 + " 秒后可重新发送");
        SpannableString spannableString = new SpannableString(mbutton.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(foregroundColorSpan, 0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mbutton.setText(spannableString);


    }

    @Override
    public void onFinish() {
        //计时完毕时触发
        mbutton.setText(R.string.button_Captcha_again);
        mbutton.setClickable(true);
        mbutton.setEnabled(true);
        LoginFragment.buttonswitch=true;

    }
}
