/*
 * Lets the user enter a new login password twice and submit it. The constructor builds a
 * ViewModelLazy for SmsViewModel from the three Password providers. initView wires focus handling,
 * the status bar, the toolbar and the submit action. observeViewModel listens to captchaState for
 * success and to phoneState for messages. On success the saved login data is wiped from MMKV and
 * from LoginUserManager's static caches, and the app moves on through ActivityNavigator.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.account.login.FunctionObserver;
import app.account.login.HiltBaseVbVmActivity;
import app.account.login.MultiActionClickListener;
import app.account.login.PasswordFocusListener;
import app.account.login.PasswordSubmitAction;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.PasswordEditText;

import accountbinding.SettingLoginPasswordBinding;

import navigation.ActivityNavigator;
import click.ViewClickBinder;

import kotlin.jvm.internal.Reflection;

import toast.ToastUtil;

import app.data.LoginUserManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/module_account/SettingLoginPasswordActivity")
public final class SettingLoginPasswordActivity extends HiltBaseVbVmActivity {
    public static final int FLAGS = 0;
    /** The same value as FLAGS, under the name the password click actions read. */
    public static final int FLAG_NONE = FLAGS;
    /**
     * This is resolved lazily. The first getValue takes the store from PasswordStoreProvider and
     * creates SmsViewModel with PasswordFactoryProvider's factory and
     * PasswordCreationExtrasProvider's extras only if the store holds none. Later calls return
     * that same instance.
     */
    public final ViewModelLazy smsViewModel;

    @Override
    public final void initView(ViewBinding viewBinding) {
        SettingLoginPasswordBinding binding = (SettingLoginPasswordBinding) viewBinding;
        // PasswordFocusListener receives the whole binding but is attached only to the first
        // password field.
        PasswordFocusListener focusListener = new PasswordFocusListener(binding);
        binding.passwordInput.setOnFocusChangeListener(focusListener);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // A white status bar with dark icons, the opposite of the dark bar on the security
        // verification screen.
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((SettingLoginPasswordBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Toolbar navigation is handled by MultiActionClickListener, built with this activity and
        // action 0.
        toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 0));
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            // The title is turned off after setSupportActionBar has run, so the toolbar shows no
            // title text of its own.
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        AppCompatButton confirm = ((SettingLoginPasswordBinding) getBinding()).confirm;
        // Taps on confirm go to PasswordSubmitAction, which receives this activity.
        ViewClickBinder.bindClick(confirm, new PasswordSubmitAction(this));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_setting_login, null, false);
        // id always names the child being checked, so the exception reports the first one missing
        // in the order confirm, line, line1, loginAccountLabel, passwordInput, passwordInputAgain,
        // smsLabel, title, toolbar, tv_hint. line, line1, loginAccountLabel, smsLabel and title
        // must exist but are not kept in the binding.
        int id = R.id.confirm;
        AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.confirm);
        if (confirm != null) {
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                id = R.id.line1;
                if (ViewBindings.findChildViewById(view, R.id.line1) != null) {
                    id = R.id.loginAccountLabel;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.loginAccountLabel) != null) {
                        id = R.id.passwordInput;
                        PasswordEditText passwordInput = (PasswordEditText) ViewBindings.findChildViewById(view, R.id.passwordInput);
                        if (passwordInput != null) {
                            id = R.id.passwordInputAgain;
                            PasswordEditText passwordInputAgain = (PasswordEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.passwordInputAgain);
                            if (passwordInputAgain != null) {
                                id = R.id.smsLabel;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.smsLabel) != null) {
                                    id = R.id.title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            id = R.id.tv_hint;
                                            TextView tvHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
                                            if (tvHint != null) {
                                                return new SettingLoginPasswordBinding((ConstraintLayout) view, confirm,
                                                        passwordInput, passwordInputAgain, toolbar, tvHint);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        ViewModelLazy smsViewModel = this.smsViewModel;
        // Any non-null value on captchaState counts as success; the value itself is never read.
        LiveData captchaState = ((SmsViewModel) smsViewModel.getValue()).captchaState;
        Function1 onPasswordSet = o -> {
            if (o != null) {
                ToastUtil.show("\u5bc6\u7801\u8bbe\u7f6e\u6210\u529f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                // Clear the stored login so the user has to sign in again
                LoginUserManager.Companion.getInstance().mmkv.removeValueForKey("user_info");
                // The static caches are cleared along with the MMKV key, so neither the stored
                // copy nor the in-memory copy of the login remains.
                LoginUserManager.cachedUserInfo = null;
                LoginUserManager.cachedToken = null;
                ActivityNavigator.navigate(this);
            }
            return Unit.INSTANCE;
        };
        // Observing with this activity as the LifecycleOwner ties delivery to the activity's
        // lifecycle.
        captchaState.observe(this, new FunctionObserver(onPasswordSet));
        LiveData phoneState = ((SmsViewModel) smsViewModel.getValue()).phoneState;
        Function1 onMessage = o -> {
            if (o != null) {
                // phoneState values are cast to String, so posting anything else there throws a
                // ClassCastException here.
                String message = (String) o;
                ToastUtil.show(message);
                // Each message also hides the loading dialog, which ends the wait shown to the
                // user.
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            }
            return Unit.INSTANCE;
        };
        phoneState.observe(this, new FunctionObserver(onMessage));
    }

    @Override
    public final void loadData() {}

    public SettingLoginPasswordActivity() {
        PasswordFactoryProvider factoryProvider = new PasswordFactoryProvider(this);
        smsViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new PasswordStoreProvider(this), factoryProvider,
                new PasswordCreationExtrasProvider(this));
    }

    /**
     * initData and loadData do nothing; all setup happens in initView and observeViewModel.
     */
    @Override
    public final void initData() {}
}
