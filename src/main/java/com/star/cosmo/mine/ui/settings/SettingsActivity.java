/*
 * Drives the settings screen. createBinding inflates the layout and resolves each required child
 * view, throwing if one is absent. initView styles the status bar and toolbar, shows the app
 * version and the cache size, and attaches a click handler to each settings row and the logout
 * button. observeViewModel subscribes to three streams of a CommonViewModel, which is created
 * lazily through the application's shared factory on first use. An update payload with a download
 * link becomes an APK download, and a non-blank error text becomes a toast.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import b5.DownloadManager;

import bh.MineSettingsActivityBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.view.SettingLayout;

import com.blankj.utilcode.util.FileUtils;

import app.level.ui.ViewClickListener;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.base.CommonApplication;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.File;

import app.listeners.OpenAboutUsClick;
import app.listeners.ActionClickListener2;
import app.listeners.ClearCacheLambda;
import app.listeners.DebugFeatureClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.FunctionObserver;
import app.listeners.GameBoxAnimationListener;
import app.listeners.LogoutClickAction;
import app.listeners.OpenAdolescentClick;
import app.listeners.OpenPrivacyLambda;
import app.listeners.OpenSecureClickAction;
import app.listeners.OpenWebLambda;
import app.listeners.SettingsClickHandler;
import app.listeners.SettingsWebLinkClick;

import app.viewmodel.CommonViewModelFactory;

import androidx.viewbinding.ViewBindings;

import app.ui.handlers.HomeClickListener;

import kotlin.text.StringsKt;

import click.ViewClickBinder;

import kotlin.LazyKt;

import toast.ToastUtil;

import kotlin.Lazy;
import kotlin.Unit;

import app.common.ui.BaseActivity;

import text.MmkvKeyBuilder;

/**
 * The route path lets ARouter open this activity by path lookup instead of by class reference.
 */
@Route(path = "/module_mine/SettingsActivity")
public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int defaultFlag = DEFAULT_FLAG;

    /**
     * Kotlin Lazy holding the CommonViewModel; it is created only on the first getValue call, and
     * in the code here only observeViewModel makes that call.
     */
    public final Lazy viewModel;

    public SettingsActivity() {
        // leftovers of the SettingsViewModel delegate; the results are not used
        new SettingsActivity$DefaultFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new SettingsActivity$StoreProvider(this);
        new SettingsActivity$CreationExtrasProvider(this);
        // Builds the CommonViewModel with the factory from the application singleton and this
        // activity as the ViewModelStoreOwner, so a later request for the same class returns the
        // same instance while the activity's store lives.
        final class CommonViewModelProvider extends Lambda implements Function0 {
            CommonViewModelProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CommonViewModelFactory factory = CommonApplication.Holder.getInstance().getCommonViewModelFactory();
                return (CommonViewModel) new ViewModelProvider(SettingsActivity.this, factory).get(CommonViewModel.class);
            }
        }
        // LazyKt.lazy synchronizes initialization by default, so the provider runs at most once
        // even if several threads read the value.
        this.viewModel = LazyKt.lazy(new CommonViewModelProvider());
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        MineSettingsActivityBinding binding = (MineSettingsActivityBinding) viewBinding;
        // The three setters only record settings; init applies them, so it has to come after them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // The toolbar is taken from getMBinding() rather than from the parameter, while the rest
        // of the method uses the parameter.
        Toolbar toolbar = ((MineSettingsActivityBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 1));
        // String.valueOf turns a null version name into the text "null" rather than throwing.
        binding.aboutUsPanel.setSubTitle1(String.valueOf(AppUtils.getAppVersionName()));
        ViewClickBinder.bind(binding.securityPanel.getPanel1(), new OpenSecureClickAction(this));
        ViewClickBinder.bind(binding.securityPanel.getPanel2(), new OpenAdolescentClick(this));
        binding.messageNoticePanel.getPanel1().setOnClickListener(new DebugFeatureClickListener());
        binding.privacyPanel.getPanel1().setOnClickListener(new DispatchClickListener(this, 0));
        binding.privacyPanel.getPanel2().setOnClickListener(new ActionClickListener2(this, 0));
        binding.privacyPanel.getPanel3().setOnClickListener(new HomeClickListener(this, 2));
        binding.messageNoticePanel.getPanel2().setOnClickListener(new GameBoxAnimationListener(this, 0));
        ViewClickBinder.bind(binding.aboutUsPanel.getPanel1(), new SettingsClickHandler(this));
        ViewClickBinder.bind(binding.aboutUsPanel.getPanel2(), new OpenAboutUsClick(this));
        // The cache size label starts empty. A directory is measured with FileUtils.getLength and
        // a plain file with File.length. A result of -1 from either path, or a null cache
        // directory, leaves the label as the empty string.
        File cacheDir = getCacheDir();
        String str = "";
        if (cacheDir != null) {
            if (cacheDir.isDirectory()) {
                long dirLength = FileUtils.getLength(cacheDir);
                // A directory length other than -1 is scaled by byte2FitMemorySize into a size
                // string with a fitting unit. For example, 2048 bytes comes out in kilobytes,
                // while -1 keeps the empty string.
                str = dirLength != -1L ? ConvertUtils.byte2FitMemorySize(dirLength) : "";
            } else {
                // This branch covers a cache path that is not a directory. A path that does not
                // exist, or is not a plain file, gives -1 and so an empty label.
                long fileLength = cacheDir.exists() && cacheDir.isFile() ? cacheDir.length() : -1L;
                if (fileLength != -1L) {
                    str = ConvertUtils.byte2FitMemorySize(fileLength);
                }
            }
        }
        SettingLayout settingLayout = binding.cleanPanel;
        settingLayout.setSubTitle1(str);
        ViewClickBinder.bind(settingLayout.getPanel1(), new ClearCacheLambda(this));
        ViewClickBinder.bind(settingLayout.getPanel2(), new OpenPrivacyLambda(this));
        ViewClickBinder.bind(settingLayout.getPanel3(), new OpenWebLambda(this));
        ViewClickBinder.bind(settingLayout.getPanel4(), new SettingsWebLinkClick(this));
        ViewClickBinder.bind(binding.logout, new LogoutClickAction(this));
    }

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent and no attachment, so the inflated root itself
        // becomes the binding's root.
        View view = getLayoutInflater().inflate(R.layout.mine_settings_activity, null, false);
        // id is set to each ID just before that view is looked up, so when a lookup returns null
        // the nested checks fall through with id naming the first missing view.
        int id = R.id.aboutUsPanel;
        SettingLayout aboutUsPanel = (SettingLayout) ViewBindings.findChildViewById(view, R.id.aboutUsPanel);
        if (aboutUsPanel != null) {
            id = R.id.cleanPanel;
            SettingLayout cleanPanel = (SettingLayout) ViewBindings.findChildViewById(view, R.id.cleanPanel);
            if (cleanPanel != null) {
                id = R.id.logout;
                TextView logout = (TextView) ViewBindings.findChildViewById(view, R.id.logout);
                if (logout != null) {
                    id = R.id.messageNoticePanel;
                    SettingLayout messageNoticePanel = (SettingLayout) ViewBindings.findChildViewById(view, R.id.messageNoticePanel);
                    if (messageNoticePanel != null) {
                        id = R.id.privacyPanel;
                        SettingLayout privacyPanel = (SettingLayout) ViewBindings.findChildViewById(view, R.id.privacyPanel);
                        if (privacyPanel != null) {
                            id = R.id.securityPanel;
                            SettingLayout securityPanel = (SettingLayout) ViewBindings.findChildViewById(view, R.id.securityPanel);
                            if (securityPanel != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    // The binding is built only when all seven children are found.
                                    // The root is cast to LinearLayoutCompat, so a layout with
                                    // another root type fails here with ClassCastException.
                                    return new MineSettingsActivityBinding((LinearLayoutCompat) view, aboutUsPanel, cleanPanel,
                                            logout, messageNoticePanel, privacyPanel, securityPanel, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if aboutUsPanel and cleanPanel are found but logout is not, id is R.id.logout
        // and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void observeViewModel() {
        // This first getValue call creates the CommonViewModel through the lazy provider.
        LiveData appUpdateInfo = ((CommonViewModel) this.viewModel.getValue()).appUpdateInfo;
        // Ignores a null payload or an empty APK URL. Otherwise it logs the payload as JSON,
        // configures a DownloadManager builder from its fields and runs what build() returns.
        final class AppUpdateInfoHandler extends Lambda implements Function1 {
            AppUpdateInfoHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    AppUpdateInfo info = (AppUpdateInfo) o;
                    String apkUrl = info.getApkUrl();
                    // Both null and "" skip the download, so a payload without a link triggers
                    // nothing.
                    if (apkUrl != null && apkUrl.length() != 0) {
                        LogUtils.i(MmkvKeyBuilder.build("appUpdateInfoSuccessful:", MainKt.toJson(info)));
                        DownloadManager.Builder builder = new DownloadManager.Builder(SettingsActivity.this);
                        builder.apkUrl = info.getApkUrl();
                        // The file name is the app's package name followed by ".apk", so every
                        // update started from this handler uses the same name.
                        builder.apkName = AppUtils.getAppPackageName() + ".apk";
                        builder.i = R.mipmap.common_ic_launcher;
                        builder.e = info.getVersionCode();
                        builder.q = false;
                        builder.n = false;
                        builder.h = true;
                        builder.apkVersionName = info.getVersionName();
                        builder.apkSize = info.getFileSize();
                        String apkMD5 = info.getApkMD5();
                        // An MD5 is passed only when non-empty; otherwise the builder keeps
                        // whatever value it already holds.
                        if (apkMD5 != null && apkMD5.length() != 0) {
                            builder.apkMD5 = info.getApkMD5();
                        }
                        builder.apkDescription = info.getApkDescription();
                        builder.build().a();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The observer is bound to this activity's lifecycle, so LiveData delivers values only
        // while the activity is at least started and removes the observer when the activity is
        // destroyed.
        appUpdateInfo.observe(this, new FunctionObserver(new AppUpdateInfoHandler()));

        LiveData errorMessage = ((CommonViewModel) this.viewModel.getValue()).errorMessage;
        // Shows an error message as a toast and skips null or blank text; StringsKt.isBlank treats
        // whitespace-only text such as "  " as blank.
        final class MessageHandler extends Lambda implements Function1 {
            MessageHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    String message = (String) o;
                    if (!StringsKt.isBlank(message)) {
                        ToastUtil.show(message);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        errorMessage.observe(this, new FunctionObserver(new MessageHandler()));

        LiveData version = ((CommonViewModel) this.viewModel.getValue()).version;
        // Handles a Version payload the way update info is handled, but reads its own field names
        // and sets the builder flags differently.
        final class VersionHandler extends Lambda implements Function1 {
            VersionHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    Version version = (Version) o;
                    String downloadUrl = version.getDownload_url();
                    // A null or empty download_url skips both the log line and the download.
                    if (downloadUrl != null && downloadUrl.length() != 0) {
                        // The app name, the JSON text and the app name again are passed as three
                        // separate log contents.
                        LogUtils.i(AppUtils.getAppName(),
                                MmkvKeyBuilder.build("appVersionSuccessful:", MainKt.toJson(version)),
                                AppUtils.getAppName());
                        DownloadManager.Builder builder = new DownloadManager.Builder(SettingsActivity.this);
                        builder.apkUrl = version.getDownload_url();
                        builder.apkName = AppUtils.getAppPackageName() + ".apk";
                        builder.i = R.mipmap.common_ic_launcher;
                        builder.n = false;
                        builder.h = false;
                        builder.p = false;
                        builder.e = version.getVersion();
                        // q is true only when is_mandatory() returns exactly 20; for example 20
                        // gives true, and 0 or 1 gives false.
                        builder.q = version.is_mandatory() == 20;
                        builder.apkVersionName = version.getVersion_str();
                        // The numeric package size is passed as its decimal text, so 1048576
                        // becomes "1048576".
                        builder.apkSize = String.valueOf(version.getPackage_size());
                        String checkCode = version.getCheck_code();
                        // check_code is used as the MD5 only when non-empty, as in the update info
                        // handler.
                        if (checkCode != null && checkCode.length() != 0) {
                            builder.apkMD5 = version.getCheck_code();
                        }
                        builder.apkDescription = version.getContent();
                        builder.build().a();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        version.observe(this, new FunctionObserver(new VersionHandler()));
    }
}
