/*
 * Forwards a privacy switch change to the settings view model as a profile update job launched in
 * the view model's coroutine scope.
 */
package app.listeners;

import android.widget.CompoundButton;

import coroutine.CoroutineLauncher;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

public final class PrivacyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PrivacySettingActivity activity;

    public PrivacyToggleListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean checked) {
        PrivacySettingActivity host = activity;
        SettingsViewModel vm = host.getViewModel();
        int type = checked ? 1 : 0;
        // Matches PrivacySwitchListener2 except that 13 is passed instead of 12, together with 1
        // for checked and 0 for unchecked.
        CoroutineLauncher.launch(vm, new SetUserProfileJob(vm, 13, type, null));
    }
}
