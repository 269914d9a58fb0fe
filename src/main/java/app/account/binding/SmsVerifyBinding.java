package app.account.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * Views of activity_sms_verify: the phone number, the code boxes, the inline error, the resend
 * countdown (countdownLayout with countdownText) and the resend and confirm buttons. Built by
 * SmsVerifyActivity.createBinding.
 */
public final class SmsVerifyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton confirm;
    public final TextView mobile;
    public final SmsConfirmationView smsCode;
    public final View statusBarView;
    public final LinearLayout countdownLayout;
    public final Toolbar toolbar;
    public final TextView tvError;
    public final TextView resendButton;
    public final TextView countdownText;
    /** The same views as confirm, smsCode and resendButton, under the names the screen and callbacks read. */
    public final AppCompatButton confirmButton;
    public final SmsConfirmationView codeView;
    public final TextView tvResend;

    public SmsVerifyBinding(ConstraintLayout rootView, AppCompatButton confirm, TextView mobile, SmsConfirmationView smsCode, View statusBarView, LinearLayout countdownLayout, Toolbar toolbar, TextView tvError, TextView resendButton, TextView countdownText) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.statusBarView = statusBarView;
        this.countdownLayout = countdownLayout;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.resendButton = resendButton;
        this.countdownText = countdownText;
        this.confirmButton = confirm;
        this.codeView = smsCode;
        this.tvResend = resendButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
