package accountbinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.PasswordEditText;

/**
 * Views of activity_setting_login: the password, its confirmation, the error line under them and
 * the confirm button. Built by SettingLoginPasswordActivity.createBinding.
 */
public final class SettingLoginPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton confirm;
    public final PasswordEditText passwordEdit;
    public final PasswordEditText confirmEdit;
    public final Toolbar toolbar;
    public final TextView errorText;
    /** The same view as passwordEdit, under the name the screen reads. */
    public final PasswordEditText passwordInput;

    public SettingLoginPasswordBinding(ConstraintLayout rootView, AppCompatButton confirm, PasswordEditText passwordEdit, PasswordEditText confirmEdit, Toolbar toolbar, TextView errorText) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.passwordInput = passwordEdit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
