/*
 * Drives the splash screen: requestConfig launches a coroutine on the SplashViewModel, and both
 * its config and error LiveData end in handleConfig, either with the fetched config or with a
 * fallback from MMKV or the bundled appconfig.json asset. handleConfig makes that config global,
 * persists it, sets upload fields and then opens login or launches work on the activity-scoped
 * CommonViewModel. The CommonViewModel's version LiveData posts a LoginEvent and, when an update
 * URL exists, a sticky Version on EventBus. onLoginCallBackEvent turns a login result into the
 * main screen or a logout. Both ViewModels are created lazily on first getValue, not in the
 * constructor.
 */
package com.star.cosmo.splash.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.q_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.Dev;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.event.LoginCallbackEvent;
import com.star.cosmo.common.event.LoginEvent;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.common.ui.CommonViewModel;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.TimeUtils;
import e5.JsonUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.base.CommonApplication;
import app.base2.BaseApplication;
import common.ChangePwDialogBinding;
import app.data.LoginUserManager;
import app.startup.AppInitProxy;
import app.state.RuntimeTypeMarker;

import coroutine.CoroutineLauncher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import navigation.ActivityNavigator;

import databinding.SplashBinding;

import splash.BaseActivity;
import app.account.login.FunctionObserver;
import splash.LayoutListener;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/module_splash/SplashActivity")
@RuntimeTypeMarker
public final class SplashActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Created on first getValue from this activity's ViewModelStore, default factory and creation
     * extras, then reused for later calls.
     */
    public final ViewModelLazy splashViewModel;
    /**
     * Kotlin Lazy whose initializer builds the CommonViewModel once; later getValue calls return
     * the same instance.
     */
    public final Lazy commonViewModel;

    /**
     * Stores the config, derives the COS upload paths from it and either opens the login
     * screen or continues with the logged-in session.
     */
    public static final void handleConfig(SplashActivity splashActivity, ThirdPartyConfig thirdPartyConfig) {
        // Set before the cos lookup below, which reads the config back from AppInitProxy rather
        // than from the parameter.
        AppInitProxy.thirdPartyConfig = thirdPartyConfig;
        String json = MainKt.toJson(thirdPartyConfig);
        // Stored under "appconfig", the key the error observer reads as a fallback after a later
        // failed fetch; with no default MMKV instance the config stays in memory only.
        MMKV value = MMKV.defaultMMKV();
        if (value != null) {
            value.encode("appconfig", json);
        }
        AppSessionKt.isDebug();
        Dev dev = AppInitProxy.thirdPartyConfig.getCos().getDev();
        // Copies the dev bucket and region from the config's cos section into q_2.
        q_2.a = dev.getBucket();
        q_2.b = dev.getRegion();
        Date date = new Date();
        // Formats the current day as yyyyMMdd, so the prefixes below become
        // android/image/<yyyyMMdd>/ and android/video/<yyyyMMdd>/, both ending in a slash and
        // changing with the day the splash runs.
        String format = TimeUtils.getSafeDateFormat("yyyyMMdd").format(date);
        q_2.c = "android/image/" + format + "/";
        q_2.d = "android/video/" + format + "/";
        // Without a logged-in user the login route opens and the splash finishes, so the
        // CommonViewModel is never created on this path.
        if (!LoginUserManager.Companion.getInstance().isLoggedIn()) {
            ARouter.getInstance();
            ARouter.getInstance().build("/module_account/LoginActivity").withString("extraMobile", "13800138000").navigation((Context) splashActivity);
            splashActivity.finish();
            return;
        }
        // For a logged-in user a coroutine is launched with the CommonViewModel; this branch
        // itself neither navigates nor finishes the splash.
        CommonViewModel value2 = (CommonViewModel) splashActivity.commonViewModel.getValue();
        CoroutineLauncher.launch(value2, new ChangePwDialogBinding(value2, null));
    }

    @Override
    public final void observeViewModels() {
        // Observing with this activity as owner ties delivery to its lifecycle; both splash
        // observers funnel into handleConfig.
        ViewModelLazy splashLazy2 = this.splashViewModel;
        ((SplashViewModel) splashLazy2.getValue()).configLiveData.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit unit = Unit.INSTANCE;
                SplashActivity splashActivity = SplashActivity.this;
                ThirdPartyConfig thirdPartyConfig = (ThirdPartyConfig) obj;
                // Null values are skipped, so posting null to configLiveData triggers nothing.
                if (thirdPartyConfig != null) {
                    Log.e("SplashActivity", "successResult " + thirdPartyConfig);
                    SplashActivity.handleConfig(splashActivity, thirdPartyConfig);
                }
                return unit;
            }
        }));
        ((SplashViewModel) splashLazy2.getValue()).errorLiveData.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit unit = Unit.INSTANCE;
                SplashActivity splashActivity = SplashActivity.this;
                String str = (String) obj;
                if (str != null) {
                    Log.e("SplashActivity", "failedLiveData ".concat(str));
                    MMKV value = MMKV.defaultMMKV();
                    // Falls back to the JSON handleConfig saved on an earlier run; a missing key
                    // yields the default, which the length check treats as no cache.
                    String decodeString = value != null ? value.decodeString("appconfig", "") : null;
                    boolean isEmpty = decodeString.length() == 0;
                    // No cached config: fall back to the bundled asset
                    if (isEmpty) {
                        Context context = BaseApplication.appContext;
                        Context context2 = BaseApplication.AppHolder.getContext();
                        StringBuilder sb = new StringBuilder();
                        try {
                            AssetManager assets = context2.getAssets();
                            // Line breaks are dropped while joining lines, which JSON parsing does
                            // not need.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open("appconfig.json")));
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                } else {
                                    sb.append(readLine);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        decodeString = sb.toString();
                    }
                    // The parsed config takes the same handleConfig path as a fetched one,
                    // including being saved again under "appconfig".
                    Object fromJson = JsonUtil.fromJson(decodeString, ThirdPartyConfig.class);
                    SplashActivity.handleConfig(splashActivity, (ThirdPartyConfig) fromJson);
                }
                return unit;
            }
        }));
        Lazy lazy2 = this.commonViewModel;
        LiveData versionLiveData = ((CommonViewModel) lazy2.getValue()).version;
        versionLiveData.observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit unit = Unit.INSTANCE;
                Version version = (Version) obj;
                if (version != null) {
                    // Any non-null version posts a LoginEvent, whether or not an update is
                    // offered.
                    EventBus.getDefault().post(new LoginEvent());
                    String download_url = version.getDownload_url();
                    // Only a non-empty download URL is posted, as a sticky event so subscribers
                    // registered later still receive it; a null or empty URL posts nothing more.
                    if (download_url == null || download_url.length() == 0) {
                    } else {
                        Log.d("SplashActivity", "onVersionEvent: " + version);
                        EventBus.getDefault().postSticky(version);
                    }
                }
                return unit;
            }
        }));
        ((CommonViewModel) lazy2.getValue()).errorMessage.observe(this, new FunctionObserver(new ToastErrorObserver()));
    }

    @Override
    public final void requestConfig() {
        // Reading the lazy here creates the SplashViewModel on first use; CoroutineLauncher then
        // runs a LayoutListener built with it.
        SplashViewModel viewModel = (SplashViewModel) this.splashViewModel.getValue();
        CoroutineLauncher.launch(viewModel, new LayoutListener(viewModel, null));
    }

    public SplashActivity() {
        // Only lazy wrappers are built here, because the activity's store and extras are read by
        // the providers when the ViewModel is first requested.
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        this.splashViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new DefaultCreationExtrasProvider(this));
        this.commonViewModel = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                CommonApplication commonApplication = CommonApplication.instance2;
                // Uses the application's common factory rather than the default one, with this
                // activity as owner, so the instance lives in the splash's ViewModelStore.
                return (CommonViewModel) new ViewModelProvider(SplashActivity.this, CommonApplication.Holder.getInstance().getCommonViewModelFactory()).get(CommonViewModel.class);
            }
        });
    }

    /**
     * Delivered on the main thread because the handler navigates and finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginCallBackEvent(LoginCallbackEvent loginCallbackEvent) {
        Log.d("SplashActivity", "onLoginCallBackEvent: " + loginCallbackEvent.getCode() + " " + loginCallbackEvent.getMsg());
        // Code 0 opens the main screen and closes the splash; any other code logs the user out and
        // calls navigateToLogin with the application context, without finishing the splash here.
        if (loginCallbackEvent.getCode() == 0) {
            ARouter.getInstance();
            ARouter.getInstance().build("/module_main/MainActivity").navigation();
            finish();
            return;
        }
        LoginUserManager.Companion.getInstance().logout();
        Context context2 = BaseApplication.appContext;
        ActivityNavigator.navigateToLogin(BaseApplication.AppHolder.getContext());
    }

    @Override
    public final void setupImmersionBar(ViewBinding viewBinding) {
        ImmersionBar with = ImmersionBar.with(this);
        // fullScreen is set on the bar params before init so that init applies it.
        with.getBarParams().fullScreen = true;
        with.init();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the view is returned unattached
        // for the binding.
        View view = getLayoutInflater().inflate(cn.tjldxq.tuyin.R.layout.splash_activity, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root view must be an ImageView, or this cast throws.
        return new SplashBinding((ImageView) view);
    }
}
