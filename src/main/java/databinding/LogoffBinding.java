/*
 * Holds the account log-off screen's views as passed in. The agreement row is kept as a nested
 * PrivacyBinding rather than as flat fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_log_off: the apply button, the agreement row and the toolbar. Built by
 * LogoffAccountActivity.createBinding.
 */
public final class LogoffBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView apply;
    public final PrivacyBinding privacy;
    public final Toolbar toolbar;

    public LogoffBinding(LinearLayoutCompat rootView, TextView apply, PrivacyBinding privacy, Toolbar toolbar) {
        this.rootView = rootView;
        this.apply = apply;
        this.privacy = privacy;
        this.toolbar = toolbar;
    }

    /**
     * getRoot is declared to return View, so callers that need the linear layout read rootView
     * directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
