package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * Data binding base for a password/code entry dialog: close button and code input.
 */
public abstract class AbstractSmsCodeBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final SmsConfirmationView pwCode;

    public AbstractSmsCodeBinding(Object bindingComponent, View root, ImageView ivClose, SmsConfirmationView pwCode) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.pwCode = pwCode;
    }
}
