/*
 * Holds views that were already found as final fields set once in the constructor, so callers read
 * them directly instead of looking them up by id; the constructor stores whatever it is given and
 * does no null checks.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout mine_activity_about_us, built by AboutUsActivity.createBinding.
 */
public final class AboutUsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView appName;
    public final TextView officialWebSiteTv;
    public final Toolbar toolbar;
    public final TextView version;

    public AboutUsBinding(FrameLayout rootView, TextView appName, TextView officialWebSiteTv, Toolbar toolbar, TextView version) {
        this.rootView = rootView;
        this.appName = appName;
        this.officialWebSiteTv = officialWebSiteTv;
        this.toolbar = toolbar;
        this.version = version;
    }

    /**
     * getRoot narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
