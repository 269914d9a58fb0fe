/*
 * Drives the resend countdown on the send-code screen. It runs sixty seconds in one-second ticks,
 * shows the seconds left on the button text, and at the end re-enables the button and restores its
 * label.
 */
package app.account.login;

import android.os.CountDownTimer;

import accountbinding.NewMobileBinding;

import com.valtedor.account.ui.account.ChangeMobileActivity;

public final class CodeCountdownTimer extends CountDownTimer {

  public final ChangeMobileActivity activity;

  public CodeCountdownTimer(ChangeMobileActivity changeMobileActivity) {
    // 60000 ms in total, with a tick every 1000 ms.
    super(60000L, 1000L);
    this.activity = changeMobileActivity;
  }

  @Override
  public final void onFinish() {
    int defaultType = ChangeMobileActivity.DEFAULT_TYPE;
    ChangeMobileActivity changeMobileActivity = this.activity;
    ((NewMobileBinding) changeMobileActivity.getBinding()).sendCodeButton.setEnabled(true);
    ((NewMobileBinding) changeMobileActivity.getBinding()).sendCodeText.setText("获取验证码");
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Integer division truncates, so 59400 ms left shows as 59 and the last ticks can show 0.
    long secondsLeft = millisUntilFinished / 1000;
    int defaultType = ChangeMobileActivity.DEFAULT_TYPE;
    ChangeMobileActivity changeMobileActivity = this.activity;
    ((NewMobileBinding) changeMobileActivity.getBinding()).sendCodeText.setText(
        secondsLeft + "秒");
  }
}
