/*
 * General settings screen that styles the status bar and toolbar and routes clicks on the third
 * panel row to a blacklist handler. It also shows two switches whose initial states come from the
 * shared AppSetting and whose changes go to dedicated toggle listeners. All setup happens in
 * initView, on the binding built by createBinding. loadData and observeViewModel do nothing,
 * because the switch values are read synchronously in initView.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import click.ViewClickBinder;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.SettingLayout;

import app.common.ui.BaseActivity;

import databinding.GeneralSettingBinding;

import app.dialog.FirstChargeFirstOptionClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.listeners.GeneralSettingBlackListHandler;
import app.listeners.GeneralSettingFirstToggle;
import app.listeners.GeneralSettingSecondToggle;

import app.settings.AppSetting;
import app.settings.AppSettingHolder;

@Route(path = "/module_mine/GeneralSettingActivity")
public final class GeneralSettingActivity extends BaseActivity {
    public static final int STABILITY = 0;
    public static final int DEFAULT_FLAG = STABILITY;
    /** The same constant, under the name the first-charge option handler reads. */
    public static final int DEFAULT_INDEX = STABILITY;

    public GeneralSettingActivity() {
        new GeneralSettingActivity$special$$inlined$viewModels$default$1(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new GeneralSettingActivity$special$$inlined$viewModels$default$2(this);
        new GeneralSettingActivity$special$$inlined$viewModels$default$3(this);
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        GeneralSettingBinding binding = (GeneralSettingBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((GeneralSettingBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new FirstChargeFirstOptionClickListener(this,1));
        toolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.common_ff212121));
        SettingLayout settingLayout = binding.bindInfoPanel;
        GeneralSettingBlackListHandler generalSettingBlackListHandler = new GeneralSettingBlackListHandler(this);
        // Clicks on the settings layout's third panel row go to GeneralSettingBlackListHandler,
        // which receives this activity.
        ViewClickBinder.bind(settingLayout.getPanel3(), generalSettingBlackListHandler);
        ((GeneralSettingBinding) getBinding()).bindInfoPanel.getSwitchButton1().setThumbResource(R.drawable.common_shape_sw_thumb);
        ((GeneralSettingBinding) getBinding()).bindInfoPanel.getSwitchButton1().setTrackResource(R.drawable.common_shape_sw_track);
        ((GeneralSettingBinding) getBinding()).bindInfoPanel.getSwitchButton2().setThumbResource(R.drawable.common_shape_sw_thumb);
        ((GeneralSettingBinding) getBinding()).bindInfoPanel.getSwitchButton2().setTrackResource(R.drawable.common_shape_sw_track);
        // Each delegate is read with the KProperty at its index in
        // AppSetting.$$delegatedProperties: 0 for the voice setting and 1 for the room-switch
        // setting. The index must match the delegate being read.
        SwitchCompat switchCompat = settingLayout.getSwitchButton1();
        AppSetting appSetting = AppSettingHolder.getAppSetting();
        KProperty<Object>[] delegatedProperties = AppSetting.$$delegatedProperties;
        KProperty<Object> enableVoiceProperty = delegatedProperties[0];
        // The value is cast to Boolean and unboxed, so a null value would throw here.
        switchCompat.setChecked((Boolean) appSetting.enableVoiceDelegate.getValue(appSetting, enableVoiceProperty));
        SwitchCompat switchCompat2 = settingLayout.getSwitchButton2();
        AppSetting appSetting2 = AppSettingHolder.getAppSetting();
        KProperty<Object> enableRoomSwitchProperty = delegatedProperties[1];
        switchCompat2.setChecked((Boolean) appSetting2.enableRoomSwitchDelegate.getValue(appSetting2, enableRoomSwitchProperty));
        // The listeners are attached only after setChecked, so loading the saved states does not
        // fire them.
        settingLayout.getSwitchButton1().setOnCheckedChangeListener(new GeneralSettingFirstToggle());
        settingLayout.getSwitchButton2().setOnCheckedChangeListener(new GeneralSettingSecondToggle());

    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_general_setting_activity, null, false);
        // Uses the same lookup pattern as the blacklist screen: missingId names the first required
        // child not found in the exception message.
        int missingId = R.id.bindInfoPanel;
        SettingLayout settingLayout = (SettingLayout) ViewBindings.findChildViewById(view, R.id.bindInfoPanel);
        if (settingLayout != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                // The root of the inflated layout must be a LinearLayoutCompat, or this cast
                // fails.
                return new GeneralSettingBinding((LinearLayoutCompat) view, settingLayout, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
    }
}
