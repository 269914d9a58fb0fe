/*
 * Shows the logged-in user's phone number with its middle digits hidden and passes a tap on
 * confirm to SmsVerificationNavigator. createBinding inflates the layout and builds the binding by
 * hand, failing fast if a required view is missing. initView styles the status bar and toolbar,
 * wires back navigation and the confirm click, then fills in the masked number from
 * LoginUserManager. The activity is registered on EventBus and closes itself when an
 * SmsVerificationEvent of type 2 arrives.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.account.login.MiscClickListener;
import app.account.login.SmsVerificationNavigator;
import annotation.BindEventBus;
import app.common.ui.BaseActivity;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;

import databinding.SecurityVerificationBinding;

import event.SmsVerificationEvent;

import click.ViewClickBinder;

import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;


import app.data.LoginUserManager;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@BindEventBus
@Route(path = "/module_account/SecurityVerificationActivity")
public final class SecurityVerificationActivity extends BaseActivity {
    public static final int FLAGS = 0;
    public static final int FLAG_NONE = FLAGS;

    @Override
    public final void initView(ViewBinding viewBinding) {
        SecurityVerificationBinding binding = (SecurityVerificationBinding) viewBinding;
        // The status bar uses common_ff121212 with light icons, since dark font is off.
        // fitsSystemWindows keeps content below the bar, and init() applies the settings, so it
        // has to come last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((SecurityVerificationBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's navigation icon is handled by MiscClickListener, built with this activity
        // and action 0.
        toolbar.setNavigationOnClickListener(new MiscClickListener(this, 0));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        TextView confirm = binding.confirm;
        ViewClickBinder.bindClick(confirm, new SmsVerificationNavigator(this));
        LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
        String phone;
        if (loginUserInfo != null) {
            phone = loginUserInfo.getPhone();
        } else {
            phone = null;
        }
        // Masking example: "13812345678" gives "138" + "*****" + substring(8) "678", which is
        // "138*****678". A non-empty number shorter than 11 characters leaves mobile empty, so the
        // field is blanked. An empty or missing number leaves the field untouched.
        String mobile = "";
        if (phone == null) {
            phone = "";
        }
        if (phone.length() != 0) {
            // Mask the middle digits of the phone number
            if (phone.length() >= 11) {
                String prefix = phone.substring(0, 3);
                String suffix = phone.substring(8);
                mobile = prefix + "*****" + suffix;
            }
            ((SecurityVerificationBinding) getBinding()).mobile.setText(mobile);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_security_verification, null, false);
        // id always names the view currently being checked, so the exception reports the first
        // missing one in the order confirm, mobile, toolbar.
        int id = R.id.confirm;
        TextView confirm = (TextView) ViewBindings.findChildViewById(view, R.id.confirm);
        if (confirm != null) {
            id = R.id.mobile;
            TextView mobile = (TextView) ViewBindings.findChildViewById(view, R.id.mobile);
            if (mobile != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new SecurityVerificationBinding((LinearLayoutCompat) view, confirm, mobile, toolbar);
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {}

    @Override
    public final void loadData() {}

    /**
     * Only an event of type 2 closes this screen; other types are ignored.
     */
    @Subscribe
    public final void subcribeEventBus(SmsVerificationEvent event) {
        if (event.type == 2) {
            finish();
        }
    }

    public SecurityVerificationActivity() {
        new SecurityFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SmsViewModel.class);
        new SecurityStoreProvider(this);
        new SecurityCreationExtrasProvider(this);
    }
}
