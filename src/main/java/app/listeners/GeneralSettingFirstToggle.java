/*
 * Switch listener that saves its checked state into the app-wide setting through the
 * enableVoiceDelegate property delegate.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.settings.AppSetting;
import app.settings.AppSettingHolder;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import kotlin.reflect.KProperty;

public final class GeneralSettingFirstToggle implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    int defaultFlag = GeneralSettingActivity.DEFAULT_FLAG;
    AppSetting appSetting = AppSettingHolder.getAppSetting();
    // The property passed must be the one at index 0 of flagDelegates, which pairs with
    // enableVoiceDelegate; the second toggle uses index 1.
    KProperty<Object> property = AppSetting.flagDelegates[0];
    Boolean value = isChecked;
    appSetting.enableVoiceDelegate.setValue(appSetting, property, value);
  }
}
