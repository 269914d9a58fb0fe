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
    /** The same views under the names the first screens read: the code, the new number, the send panel and confirm. */
    public final EditText codeEdit;
    public final EditText phoneEdit;
    public final LinearLayoutCompat sendSmsCodePanel;
    public final TextView comfirm;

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
        this.codeEdit = mobile;
        this.phoneEdit = inputMobile;
        this.sendSmsCodePanel = sendCodeButton;
        this.comfirm = confirm;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
