/*
 * Gathers the verify screen's views into final fields filled once by the constructor, including an
 * SmsConfirmationView code entry. Nothing here looks views up, so whatever the creator passes,
 * null included, is stored as is.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * Views of the layout mine_activity_adolescent_verify, built by AdolescentVerifyActivity.createBinding.
 */
public final class AdolescentVerifyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView content;
    public final SmsConfirmationView smsCode;
    public final TextView title;
    public final Toolbar toolbar;

    public AdolescentVerifyBinding(ConstraintLayout rootView, TextView content, SmsConfirmationView smsCode, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.smsCode = smsCode;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout root passed to the constructor, typed as such.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
