/*
 * Switch listener that saves its checked state into the app-wide setting through the
 * enableRoomSwitchDelegate property delegate.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.settings.AppSetting;
import app.settings.AppSettingHolder;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import kotlin.reflect.KProperty;

public final class GeneralSettingSecondToggle implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    int defaultFlag = GeneralSettingActivity.DEFAULT_FLAG;
    AppSetting appSetting = AppSettingHolder.getAppSetting();
    // Index 1 of flagDelegates pairs with enableRoomSwitchDelegate; the first toggle uses index 0
    // with its own delegate.
    KProperty<Object> property = AppSetting.flagDelegates[1];
    Boolean value = isChecked;
    appSetting.enableRoomSwitchDelegate.setValue(appSetting, property, value);
  }
}
