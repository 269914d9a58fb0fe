/*
 * Passes privacy switch changes to the settings view model. Each check change launches a
 * SetUserProfileJob through CoroutineLauncher with 10 as the first value and 1 or 0 for the switch
 * state.
 */
package app.listeners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import coroutine.CoroutineLauncher;

public final class PrivacySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PrivacySettingActivity activity;

    public PrivacySwitchListener(PrivacySettingActivity privacySettingActivity) {
        this.activity = privacySettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultFlag = PrivacySettingActivity.defaultFlag;
        PrivacySettingActivity privacySettingActivity = this.activity;
        Intrinsics.checkNotNullParameter(privacySettingActivity, "this$0");
        SettingsViewModel viewModel = privacySettingActivity.getViewModel();
        viewModel.getClass();
        // The boolean is sent as an int: turning the switch on passes (10, 1), and turning it off
        // passes (10, 0).
        CoroutineLauncher.launch(viewModel, new SetUserProfileJob(viewModel, 10, isChecked ? 1 : 0, null));
    }
}
