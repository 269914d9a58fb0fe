/*
 * Holds the general settings screen's root, bindInfoPanel and toolbar as passed to the
 * constructor. No lookup happens here, so a null passed in stays null.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.SettingLayout;

/**
 * Views of the layout mine_general_setting_activity, built by GeneralSettingActivity.createBinding.
 */
public final class GeneralSettingBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final SettingLayout bindInfoPanel;
    public final Toolbar toolbar;

    public GeneralSettingBinding(LinearLayoutCompat rootView, SettingLayout bindInfoPanel, Toolbar toolbar) {
        this.rootView = rootView;
        this.bindInfoPanel = bindInfoPanel;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        // Typed as LinearLayoutCompat, so callers get the root without a cast.
        return rootView;
    }
}
