/*
 * Bundles the adolescent-mode screen's root, title, confirm text view and toolbar as final fields
 * assigned once. The activity reads them without further id lookups, and nothing is checked for
 * null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout mine_activity_adolescent, built by AdolescentModelActivity.createBinding.
 */
public final class AdolescentBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView confirm;
    public final TextView title;
    public final Toolbar toolbar;

    public AdolescentBinding(LinearLayoutCompat rootView, TextView confirm, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Returns the stored root typed as LinearLayoutCompat rather than View, so callers can use it
     * without a cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
