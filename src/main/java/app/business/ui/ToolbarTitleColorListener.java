/*
 * Matches BeautifulNumberActivity's toolbar and status bar to the collapsing toolbar's scrim
 * state. When the scrim is shown, the title and navigation icon turn black and the status bar uses
 * dark icons. When it is hidden, they turn white and the status bar uses light icons.
 */
package app.business.ui;

import android.graphics.drawable.Drawable;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;

import app.binding.BeautifulNumberBinding;
import com.gyf.immersionbar.ImmersionBar;

public final class ToolbarTitleColorListener implements XCollapsingToolbarLayout.OnScrimsStateChangeListener {
    public final BeautifulNumberBinding binding;
    public final BeautifulNumberActivity activity;

    public ToolbarTitleColorListener(BeautifulNumberBinding binding, BeautifulNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onScrimsStateChange(boolean z) {
        // True means the scrim is shown. -16777216 is opaque black as an ARGB int, and -1 in the
        // else branch is opaque white.
        if (z) {
            this.binding.toolbar.setTitleTextColor(-16777216);
            Drawable navigationIcon = this.binding.toolbar.getNavigationIcon();
            // A toolbar without a navigation icon just skips the tint.
            if (navigationIcon != null) {
                navigationIcon.setTint(-16777216);
            }
            ImmersionBar q = ImmersionBar.with(this.activity);
            q.statusBarDarkFont(true);
            // The dark-font setting takes effect only when init is called.
            q.init();
        } else {
            this.binding.toolbar.setTitleTextColor(-1);
            Drawable navigationIcon2 = this.binding.toolbar.getNavigationIcon();
            if (navigationIcon2 != null) {
                // Tints the navigation icon white to match the title; it is skipped when the
                // toolbar has no icon.
                navigationIcon2.setTint(-1);
            }
            ImmersionBar q2 = ImmersionBar.with(this.activity);
            q2.statusBarDarkFont(false);
            // Applies light status-bar icons, which suit the white toolbar colours set above.
            q2.init();
        }
    }
}
