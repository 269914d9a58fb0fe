/*
 * Holds the views of the settings screen, each handed in already found: the root layout, the
 * toolbar, the logout text and five setting panels, so callers reach any of them by field.
 */
package bh;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.SettingLayout;

/**
 * Views of the layout mine_settings_activity, built by SettingsActivity.createBinding.
 */
public final class MineSettingsActivityBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final SettingLayout aboutUsPanel;
    public final SettingLayout cleanPanel;
    public final TextView logout;
    public final SettingLayout messageNoticePanel;
    public final SettingLayout privacyPanel;
    public final SettingLayout securityPanel;
    public final Toolbar toolbar;

    /**
     * Stores each reference as given, with no null check, so a view missing from the layout has to
     * be caught by whoever builds this object.
     */
    public MineSettingsActivityBinding(LinearLayoutCompat rootView, SettingLayout aboutUsPanel, SettingLayout cleanPanel, TextView logout, SettingLayout messageNoticePanel, SettingLayout privacyPanel, SettingLayout securityPanel, Toolbar toolbar) {
        this.rootView = rootView;
        this.aboutUsPanel = aboutUsPanel;
        this.cleanPanel = cleanPanel;
        this.logout = logout;
        this.messageNoticePanel = messageNoticePanel;
        this.privacyPanel = privacyPanel;
        this.securityPanel = securityPanel;
        this.toolbar = toolbar;
    }

    /**
     * Returns the linear layout itself, so callers get the narrower type without a cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
