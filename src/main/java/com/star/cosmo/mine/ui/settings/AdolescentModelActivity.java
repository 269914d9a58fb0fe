/*
 * Shows the adolescent-mode settings screen, whose state is the MMKV string stored under
 * "enable_adolescent": any non-empty value means the mode is on. updateModeText reads that flag
 * and sets the confirm button and title labels. It runs when data is first initialised and again
 * after an activity result that is OK and has request code 34. The confirm button is wired to a
 * verification click listener. While the mode is on, the back key is swallowed and a toast is
 * shown instead.
 */
package com.star.cosmo.mine.ui.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import cn.tjldxq.tuyin.R;

import app.common.ui.BaseActivity;

import databinding.AdolescentBinding;

import app.listeners.AdolescentVerifyClick;
import app.listeners.ViewActionHandler;

import toast.ToastUtil;

import click.ViewClickBinder;

import viewmodel.BaseViewModel;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_mine/AdolescentModelActivity")
public final class AdolescentModelActivity extends BaseActivity<AdolescentBinding, BaseViewModel> {
    public static final int DEFAULT_FLAG = 0;

    public AdolescentModelActivity() {
        // Producers for the lazily created view model
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        Function0 storeProducer = this::getViewModelStore;
        Function0 extrasProducer = this::getDefaultViewModelCreationExtras;
    }

    /**
     * Reads the stored flag again on every call instead of caching it. When the mode is on, the
     * button offers to close it and the title says it is enabled; otherwise both labels show the
     * opposite state.
     */
    public final void updateModeText() {
        if (isAdolescentEnabled()) {
            ((AdolescentBinding) getBinding()).confirm.setText("关闭青少年模式");
            ((AdolescentBinding) getBinding()).title.setText("青少年模式-已开启");
        } else {
            ((AdolescentBinding) getBinding()).confirm.setText("开启青少年模式");
            ((AdolescentBinding) getBinding()).title.setText("青少年模式-未开启");
        }

    }

    @Override
    public final void initView(@NonNull AdolescentBinding binding) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        // Full-screen mode is set directly on the bar parameters rather than through a builder
        // call, and init() then applies it.
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.init();
        Toolbar toolbar = ((AdolescentBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ViewActionHandler(this, 0));
        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            // -16777216 is 0xFF000000, which is opaque black, so the navigation arrow is tinted
            // black when the toolbar has an icon.
            drawable.setTint(-16777216);
        }
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.base_black));
        ActionBar actionBar1 = getSupportActionBar();
        // The action bar title is hidden, so the visible heading is the title TextView that
        // updateModeText fills in.
        if (actionBar1 != null) {
            actionBar1.setDisplayShowTitleEnabled(false);
        }
        TextView confirm = ((AdolescentBinding) getBinding()).confirm;
        ViewClickBinder.onClick(confirm, new AdolescentVerifyClick(this));
    }

    // Inflates the layout and binds its required views
    @Override
    public final AdolescentBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_activity_adolescent, null, false);
        // id tracks the view being looked up, so the exception below names the first required view
        // that is missing, checked in the order confirm, title, toolbar.
        int id = R.id.confirm;
        TextView confirm = (TextView) ViewBindings.findChildViewById(view, R.id.confirm);
        if (confirm != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The root must be a LinearLayoutCompat, or this cast throws.
                    return new AdolescentBinding((LinearLayoutCompat) view, confirm, title, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final boolean isAdolescentEnabled() {
        // defaultMMKV can return null. In that case mode stays null and requireNonNull throws
        // rather than reporting the mode as off.
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String mode = null;
        if (defaultMMKV != null) {
            mode = defaultMMKV.decodeString("enable_adolescent", "");
        }
        Objects.requireNonNull(mode);
        // A missing key yields the empty default, which gives false. Any stored value such as "1"
        // has a length of at least one, which gives true.
        return mode.length() > 0;
    }

    @Override
    public final void initData() {
        // Sets the labels from the stored flag as soon as the screen's data is initialised.
        updateModeText();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed result leaves the labels as they
        // were.
        if (resultCode != -1) {
            return;
        }
        // Only request code 34 refreshes the labels; results for any other request code are
        // ignored here.
        if (requestCode == 34){
            updateModeText();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only while the mode is on. All other keys, and
        // back when the mode is off, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isAdolescentEnabled()) {
            ToastUtil.show("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。");
            // Returning true consumes the event, so the default back handling that would close the
            // activity does not run.
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void loadData() {

    }
}
