/*
 * Builds the About screen: a white status bar with dark icons, a toolbar with an up arrow, the
 * app's version name, and three tappable text views whose actions come from listener objects built
 * around this activity. createBinding inflates the layout and checks that every required view
 * exists. initView then sets up the status bar, the toolbar and the click bindings on that
 * binding. observeViewModel and loadData are empty, so the screen loads no data of its own.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import cn.tjldxq.tuyin.R;

import app.common.ui.BaseActivity;

import databinding.AboutUsBinding;

import listeners.AboutUsActionHandler;
import app.listeners.AboutUsWebOpenAction;
import app.listeners.OpenAboutWebLambda;
import app.listeners.UploadLogsAction;

import click.ViewClickBinder;

import viewmodel.BaseViewModel;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import com.blankj.utilcode.util.AppUtils;

@Route(path = "/module_mine/AboutUsActivity")
public final class AboutUsActivity extends BaseActivity<AboutUsBinding, BaseViewModel> {
    public static final int DEFAULT_FLAG = 0;
    public final String tag;

    public AboutUsActivity() {
        // Holds the class name as a fixed literal, so it will not follow a rename of the class.
        tag = "AboutUsActivity";
        // Producers for the lazily created view model
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        Function0 storeProducer = this::getViewModelStore;
        Function0 extrasProducer = this::getDefaultViewModelCreationExtras;
    }

    @Override
    public final void initView(@NonNull AboutUsBinding binding) {
        // The colour, font and fit settings are only applied when init() runs, so they must all be
        // set before that call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((AboutUsBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new AboutUsActionHandler(this, 0));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_white));
        TextView officialWebSiteTv = binding.officialWebSiteTv;
        ViewClickBinder.onClick(officialWebSiteTv, new OpenAboutWebLambda(this));
        TextView version = binding.version;
        // The version and app-name views are bound with onRepeatClick, while the website view uses
        // onClick, so they go through a different binder method.
        ViewClickBinder.onRepeatClick(version, new AboutUsWebOpenAction(this));
        TextView appName = binding.appName;
        ViewClickBinder.onRepeatClick(appName, new UploadLogsAction(this));
        // String.valueOf turns a null version name into the visible text "null" instead of
        // throwing.
        version.setText(String.valueOf(AppUtils.getAppVersionName()));
    }

    // Inflates the layout and binds its required views
    @Override
    public final AboutUsBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // becomes the binding's root view.
        View view = getLayoutInflater().inflate(R.layout.mine_activity_about_us, null, false);
        // id always names the view currently being looked up, so when a lookup fails it still
        // identifies the missing view.
        int id = R.id.appName;
        TextView appName = (TextView) ViewBindings.findChildViewById(view, R.id.appName);
        if (appName != null) {
            id = R.id.logo;
            // The logo must be present for the binding to succeed, even though it is not passed
            // into the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logo) != null) {
                id = R.id.officialWebSiteTv;
                TextView officialWebSiteTv = (TextView) ViewBindings.findChildViewById(view, R.id.officialWebSiteTv);
                if (officialWebSiteTv != null) {
                    id = R.id.title;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.version;
                            TextView version = (TextView) ViewBindings.findChildViewById(view, R.id.version);
                            if (version != null) {
                                // The root is cast to FrameLayout, so a layout with a different
                                // root type fails here with a ClassCastException.
                                return new AboutUsBinding((FrameLayout) view, appName, officialWebSiteTv, toolbar, version);
                            }
                        }
                    }
                }
            }
        }
        // Example: if appName, logo, officialWebSiteTv and title are found but toolbar is not, id
        // is still R.id.toolbar, and the exception message gives that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void loadData() {

    }
}
