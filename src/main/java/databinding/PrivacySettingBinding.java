/*
 * Keeps the privacy-settings screen's root, setting panel, content image and toolbar as final
 * fields set once by the constructor, giving callers typed access without findViewById.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.SettingLayout;

/**
 * Views of the layout mine_privacy_setting_activity, built by PrivacySettingActivity.createBinding.
 */
public final class PrivacySettingBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final SettingLayout enterRoomPanel;
    public final ImageView privacyContent;
    public final Toolbar toolbar;

    /**
     * Fields are assigned as passed and nothing is checked, so a null view surfaces only when a
     * caller uses it.
     */
    public PrivacySettingBinding(LinearLayoutCompat rootView, SettingLayout enterRoomPanel, ImageView privacyContent, Toolbar toolbar) {
        this.rootView = rootView;
        this.enterRoomPanel = enterRoomPanel;
        this.privacyContent = privacyContent;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the return type to LinearLayoutCompat so callers get the root without a cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
