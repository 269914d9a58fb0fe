/*
 * Shows the password screen for adolescent mode, with a code-entry view whose changes go to an
 * ActivityCallbackDispatcher built on this activity. initData chooses the heading and the
 * explanation from the same MMKV "enable_adolescent" flag that the mode screen uses. When the flag
 * is set, the screen asks for the existing password, which will turn the mode off; otherwise it
 * asks the user to set a new one. initView sets up a white status bar and a toolbar with a black
 * up arrow and a black title.
 */
package com.star.cosmo.mine.ui.settings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import app.home.ui.ActivityCallbackDispatcher;

import cn.tjldxq.tuyin.R;

import app.common.ui.BaseActivity;

import databinding.AdolescentVerifyBinding;

import app.listeners.ActivityClickListener;

import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_mine/AdolescentVerifyActivity")
public final class AdolescentVerifyActivity extends BaseActivity<AdolescentVerifyBinding, BaseViewModel> {
    public static final int DEFAULT_FLAG = 0;

    public AdolescentVerifyActivity() {
        // Producers for the lazily created view model
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        Function0 storeProducer = this::getViewModelStore;
        Function0 extrasProducer = this::getDefaultViewModelCreationExtras;
    }

    /**
     * Uses the same rule as the mode screen: a non-empty stored string means enabled. If
     * defaultMMKV is null, requireNonNull throws.
     */
    public final boolean isAdolescentEnabled() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String mode = null;
        if (defaultMMKV != null) {
            mode = defaultMMKV.decodeString("enable_adolescent", "");
        }
        Objects.requireNonNull(mode);
        return mode.length() > 0;
    }

    @Override
    public final void initView(@NonNull AdolescentVerifyBinding binding) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.base_white);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        // The status-bar colour, font and fit settings above only take effect when init() applies
        // them.
        immersionBar.init();
        Toolbar toolbar = ((AdolescentVerifyBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's navigation click goes to an ActivityClickListener built with this activity
        // and 0.
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
        ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.setDisplayShowHomeEnabled(true);
        }
        // -16777216 is 0xFF000000, opaque black, used both for the title text and for the
        // navigation icon tint below.
        toolbar.setTitleTextColor(-16777216);
        Drawable drawable = toolbar.getNavigationIcon();
        // The tint is applied only when the toolbar actually has a navigation icon.
        if (drawable != null) {
            drawable.setTint(-16777216);
        }
        ((AdolescentVerifyBinding) getBinding()).smsCode.setOnChangeListener(new ActivityCallbackDispatcher(this));
    }

    // Inflates the layout and binds its required views
    @Override
    public final AdolescentVerifyBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_activity_adolescent_verify, null, false);
        // id always names the view being looked up, so the exception names the first missing one,
        // checked in the order content, smsCode, title, toolbar.
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
            id = R.id.smsCode;
            SmsConfirmationView smsCode = (SmsConfirmationView) ViewBindings.findChildViewById(view, R.id.smsCode);
            if (smsCode != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The root must be a ConstraintLayout, or this cast throws.
                        return new AdolescentVerifyBinding((ConstraintLayout) view, content, smsCode, title, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // The stored flag is read once here, so the prompts are not updated if the flag changes
        // while this screen stays open.
        if (isAdolescentEnabled()) {
            ((AdolescentVerifyBinding) getBinding()).title.setText("请输入密码");
            ((AdolescentVerifyBinding) getBinding()).content.setText("输入正确密码后将关闭青少年模式");
        } else {
            ((AdolescentVerifyBinding) getBinding()).title.setText("请设置密码");
            ((AdolescentVerifyBinding) getBinding()).content.setText("启动青少年模式,需设置独立密码");
        }
    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void loadData() {

    }
}
