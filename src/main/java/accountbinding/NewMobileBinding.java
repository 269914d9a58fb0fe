package accountbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_change_mobile, shared by the change-mobile, new-mobile and SMS-verification
 * screens: the current number (mobileLabel) or the new-number field (inputMobile), the SMS code
 * field (mobile), the send-code button with its text, and the confirm button.
 * Built by ChangeMobileActivity.createBinding.
 */
public final class NewMobileBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /** Text inside the send-code button: "获取验证码" or the countdown. */
    public final TextView sendCodeText;
    public final TextView confirm;
    /** The new phone number (shown on the new-mobile screen only). */
    public final EditText inputMobile;
    /** The SMS code. */
    public final EditText mobile;
    /** The current phone number. */
    public final TextView mobileLabel;
    public final TextView originalPhoneLabel;
    public final LinearLayoutCompat sendCodeButton;
    public final Toolbar toolbar;
    /** The same view as sendCodeButton, under the name the change-mobile screen reads. */
    public final LinearLayoutCompat sendSmsCodePanel;
    /** The same view as confirm, under the name the change-mobile screen reads. */
    public final TextView comfirm;
    /** Same view as {@link #mobile}. */
    public final EditText codeEdit;
    /** Same view as {@link #inputMobile}. */
    public final EditText phoneEdit;

    public NewMobileBinding(LinearLayoutCompat rootView, TextView sendCodeText, TextView confirm, EditText inputMobile, EditText mobile, TextView mobileLabel, TextView originalPhoneLabel, LinearLayoutCompat sendCodeButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.sendCodeText = sendCodeText;
        this.confirm = confirm;
        this.inputMobile = inputMobile;
        this.mobile = mobile;
        this.mobileLabel = mobileLabel;
        this.originalPhoneLabel = originalPhoneLabel;
        this.sendCodeButton = sendCodeButton;
        this.toolbar = toolbar;
        this.sendSmsCodePanel = sendCodeButton;
        this.comfirm = confirm;
        this.codeEdit = mobile;
        this.phoneEdit = inputMobile;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
