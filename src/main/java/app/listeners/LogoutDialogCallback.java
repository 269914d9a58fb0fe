/*
 * Handles the logout confirmation. Cancelling does nothing, while confirming logs the user out and
 * then sends the activity to the login screen.
 */
package app.listeners;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.data.LoginUserManager;
import app.dialog.ConfirmDialogFragment;
import navigation.ActivityNavigator;

public final class LogoutDialogCallback implements ConfirmDialogFragment.ConfirmDialogListener {
    public final SettingsActivity activity;

    public LogoutDialogCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        // Logout runs first, so the session is ended before the login screen is opened.
        LoginUserManager.Companion.getInstance().logout();
        ActivityNavigator.navigateToLogin(this.activity);
    }
}
