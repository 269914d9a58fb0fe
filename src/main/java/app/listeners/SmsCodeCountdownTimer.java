/*
 * Sixty-second countdown for the get-code button on the wallet password screen, ticking once per
 * second. Each tick disables the button and shows the whole seconds left. When time runs out, the
 * button is enabled again and gets back its '获取验证码' label.
 */
package app.listeners;

import android.os.CountDownTimer;

import databinding.PasswordInputBinding;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

public final class SmsCodeCountdownTimer extends CountDownTimer {

    public final SetWalletPasswordActivity activity;

    public SmsCodeCountdownTimer(SetWalletPasswordActivity setWalletPasswordActivity) {
        // 60000 ms in total, with onTick called about every 1000 ms.
        super(60000L, 1000L);
        this.activity = setWalletPasswordActivity;
    }

    @Override
    public final void onFinish() {
        int initialState = SetWalletPasswordActivity.INITIAL_STATE;
        SetWalletPasswordActivity setWalletPasswordActivity = this.activity;
        ((PasswordInputBinding) setWalletPasswordActivity.getBinding()).tvGetCode.setEnabled(true);
        ((PasswordInputBinding) setWalletPasswordActivity.getBinding()).tvGetCode.setText("获取验证码");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division floors the value: 59,400 ms left shows 59, and 999 ms left shows 0.
        long seconds = millisUntilFinished / 1000;
        int initialState = SetWalletPasswordActivity.INITIAL_STATE;
        SetWalletPasswordActivity setWalletPasswordActivity = this.activity;
        ((PasswordInputBinding) setWalletPasswordActivity.getBinding()).tvGetCode.setText(seconds + "秒后重新获取验证码");
        ((PasswordInputBinding) setWalletPasswordActivity.getBinding()).tvGetCode.setEnabled(false);
    }
}
