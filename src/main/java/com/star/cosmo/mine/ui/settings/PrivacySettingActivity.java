/*
 * Privacy settings screen with three switches in one SettingLayout panel, kept in step with the
 * user's stored settings. The constructor sets up a lazily created SettingsViewModel. loadData
 * launches a GetUserProfile coroutine on it, and observeViewModel maps each SettingBean in the
 * resulting settingList onto a switch by its profile flag. User changes on the switches go to the
 * three listeners attached in initView. An image view opens a web page through
 * WebNavigationLambda. createBinding inflates the layout and fails fast if any required view is
 * missing.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import click.ViewClickBinder;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.mine.bean.SettingBean;

import coroutine.CoroutineLauncher;

import databinding.PrivacySettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.listeners.GetUserProfile;
import app.listeners.LiveDataObserver;
import settingsui.PrivacyNavigationClickListener;
import app.listeners.PrivacySwitchListener2;
import app.listeners.PrivacySettingBaseActivity;
import app.listeners.PrivacySwitchListener;
import app.listeners.PrivacyToggleListener;
import app.listeners.WebNavigationLambda;

import androidx.viewbinding.ViewBindings;

import java.util.List;

@Route(path = "/module_mine/PrivacySettingActivity")
public final class PrivacySettingActivity extends PrivacySettingBaseActivity {
    public static final int defaultFlag = 0;
    /**
     * Holds the store, factory and extras producers; the SettingsViewModel itself is created on
     * the first getValue().
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Static accessor so the local handler class in observeViewModel can reach this activity's
     * binding.
     */
    public static final PrivacySettingBinding bindingOf(PrivacySettingActivity privacySettingActivity) {
        return (PrivacySettingBinding) privacySettingActivity.getBinding();
    }

    public final SettingsViewModel getViewModel() {
        // The first call creates the view model, or fetches the existing one from the activity's
        // ViewModelStore; later calls return the same instance.
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // Cast relies on createBinding returning a PrivacySettingBinding.
        PrivacySettingBinding privacySettingBinding = (PrivacySettingBinding) viewBinding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        // init() applies the white status bar, dark icons and window fitting chained before it.
        immersionBar.init();
        Toolbar toolbar = ((PrivacySettingBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // PrivacyNavigationClickListener receives the activity and the value 0.
        toolbar.setNavigationOnClickListener(new PrivacyNavigationClickListener(this, 0));
        ((PrivacySettingBinding) getBinding()).enterRoomPanel.getSwitchButton1().setThumbResource(R.drawable.common_shape_sw_thumb);
        ((PrivacySettingBinding) getBinding()).enterRoomPanel.getSwitchButton1().setTrackResource(R.drawable.common_shape_sw_track);
        ((PrivacySettingBinding) getBinding()).enterRoomPanel.getSwitchButton2().setThumbResource(R.drawable.common_shape_sw_thumb);
        ((PrivacySettingBinding) getBinding()).enterRoomPanel.getSwitchButton2().setTrackResource(R.drawable.common_shape_sw_track);
        ((PrivacySettingBinding) getBinding()).enterRoomPanel.getSwitchButton3().setThumbResource(R.drawable.common_shape_sw_thumb);
        ((PrivacySettingBinding) getBinding()).enterRoomPanel.getSwitchButton3().setTrackResource(R.drawable.common_shape_sw_track);
        SettingLayout settingLayout = privacySettingBinding.enterRoomPanel;
        // Each switch gets its own listener. Calls to setChecked made from observeViewModel also
        // fire these listeners whenever the state actually changes.
        settingLayout.getSwitchButton1().setOnCheckedChangeListener(new PrivacySwitchListener(this));
        settingLayout.getSwitchButton2().setOnCheckedChangeListener(new PrivacySwitchListener2(this));
        settingLayout.getSwitchButton3().setOnCheckedChangeListener(new PrivacyToggleListener(this));
        ImageView imageView = privacySettingBinding.privacyContent;
        // Tapping the privacy image runs WebNavigationLambda with this activity.
        ViewClickBinder.bind(imageView, new WebNavigationLambda(this));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_privacy_setting_activity, null, false);
        // id follows the lookup in progress, so the exception below names the first missing view.
        int id = R.id.enterRoomPanel;
        SettingLayout enterRoomPanel = (SettingLayout) ViewBindings.findChildViewById(view, R.id.enterRoomPanel);
        if (enterRoomPanel != null) {
            id = R.id.metchChattingPanel;
            // metchChattingPanel must be present, but it is not kept in the binding.
            if ((SettingLayout) ViewBindings.findChildViewById(view, R.id.metchChattingPanel) != null) {
                id = R.id.privacyContent;
                ImageView privacyContent = (ImageView) ViewBindings.findChildViewById(view, R.id.privacyContent);
                if (privacyContent != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The root must be a LinearLayoutCompat for this cast to succeed.
                        return new PrivacySettingBinding((LinearLayoutCompat) view, enterRoomPanel, privacyContent, toolbar);
                    }
                }
            }
        }
        // Only reached when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        // Reading settingList through getViewModel() forces the view model into existence if
        // loadData has not already done so.
        LiveData liveData = getViewModel().settingList;
        final class SettingListHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // Null emissions are ignored and leave the switches as they are.
                if (value != null) {
                    List list = (List) value;
                    PrivacySettingActivity activity = PrivacySettingActivity.this;
                    // An empty list turns all three switches off. A non-empty list touches only
                    // the switches whose flag appears in it.
                    if (list.isEmpty()) {
                        PrivacySettingActivity.bindingOf(activity).enterRoomPanel.getSwitchButton1().setChecked(false);
                        PrivacySettingActivity.bindingOf(activity).enterRoomPanel.getSwitchButton2().setChecked(false);
                        PrivacySettingActivity.bindingOf(activity).enterRoomPanel.getSwitchButton3().setChecked(false);
                    } else {
                        // Beans are applied in list order, so if two beans share a flag, the later
                        // one decides that switch.
                        for (SettingBean settingBean : (List<SettingBean>) list) {
                            // profile flags 10, 12 and 13 belong to the first, second and third switch
                            int profileFlag = settingBean.getProfile_flag();
                            SwitchCompat switchButton;
                            if (profileFlag != 10) {
                                if (profileFlag != 12) {
                                    if (profileFlag != 13) {
                                        // Any flag other than 10, 12 or 13 (for example 11) is
                                        // skipped and changes no switch.
                                        continue;
                                    }
                                    switchButton = PrivacySettingActivity.bindingOf(activity).enterRoomPanel.getSwitchButton3();
                                } else {
                                    switchButton = PrivacySettingActivity.bindingOf(activity).enterRoomPanel.getSwitchButton2();
                                }
                            } else {
                                switchButton = PrivacySettingActivity.bindingOf(activity).enterRoomPanel.getSwitchButton1();
                            }
                            // ExtraFunctionKt.toBoolean converts the setting flag into the checked
                            // state.
                            switchButton.setChecked(ExtraFunctionKt.toBoolean(settingBean.getSetting_flag()));
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            SettingListHandler() {
                super(1);
            }
        }
        // The handler is rebuilt on every observeViewModel call, and each call adds a new
        // observer.
        SettingListHandler settingListHandler = new SettingListHandler();
        // Observing with this activity as owner ties delivery to the activity's lifecycle.
        // LiveDataObserver wraps the handler together with the value 0.
        liveData.observe(this, new LiveDataObserver(0, settingListHandler));
    }

    @Override
    public final void loadData() {
        SettingsViewModel viewModel = getViewModel();
        // GetUserProfile is built with the view model and a null argument and launched through
        // CoroutineLauncher on that view model; the settings list it yields reaches the switches
        // through the observer.
        CoroutineLauncher.launch(viewModel, new GetUserProfile(viewModel, null));
    }

    public PrivacySettingActivity() {
        // The argument order for ViewModelLazy is class, store producer, factory producer, then
        // extras producer; the factory producer is built first and passed third.
        PrivacyDefaultFactoryGetter privacyDefaultFactoryGetter = new PrivacyDefaultFactoryGetter(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new PrivacyViewModelStoreGetter(this), privacyDefaultFactoryGetter, new PrivacyCreationExtrasGetter(this));
    }
}
