/*
 * Screen for changing the account's phone number. It shows the logged-in user's current number,
 * wires a send-SMS-code panel and a confirm button, and opens the new-number screen by router path
 * once onVerifySuccess runs. createBinding inflates and checks the layout, initView styles the
 * status bar and toolbar and attaches the listeners, and initData fills in the current number. The
 * SmsViewModel is built lazily from this activity's own store, factory and creation extras through
 * three supplier lambdas. On destroy a running countdown is cancelled, and an SmsVerificationEvent
 * of type 1 closes the screen.
 */
package com.valtedor.account.ui.account;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;

import annotation.BindEventBus;

import cn.tjldxq.tuyin.R;

import click.ViewClickBinder;

import event.SmsVerificationEvent;

import accountbinding.NewMobileBinding;

import kotlin.jvm.internal.Reflection;

import app.account.login.ChangeMobileBaseActivity;
import app.account.login.CodeCountdownTimer;
import login.ConfirmClickListener;
import login.MobileTextWatcher;
import login.NavigationClickListener;
import login.SendSmsCodeClickListener;

import org.greenrobot.eventbus.Subscribe;

import kotlin.LazyKt;

import app.data.LoginUserManager;

import androidx.viewbinding.ViewBindings;

@BindEventBus
@Route(path = "/module_account/ChangeMobileActivity")
public class ChangeMobileActivity extends ChangeMobileBaseActivity {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Lazy SmsViewModel, created on first access and kept in this activity's ViewModelStore, so
     * the same instance survives configuration changes.
     */
    public final ViewModelLazy viewModel$delegate;
    /** The same lazy view model, under the name the listeners read. */
    public final ViewModelLazy smsViewModel;
    /**
     * Stays null unless assigned; onDestroy cancels it when set so that it stops ticking once the
     * screen is gone.
     */
    public CodeCountdownTimer countDownTimer;

    /**
     * The store, factory and extras are passed as lambdas rather than read here, because a
     * ComponentActivity cannot hand out its ViewModelStore before it is attached to the
     * application; the lambdas run only on first view-model access.
     */
    public ChangeMobileActivity() {
        ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreSupplier(this), factorySupplier, new CreationExtrasSupplier(this));
        this.smsViewModel = this.viewModel$delegate;
        LazyKt.lazy(PhoneNumberSupplier.INSTANCE);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the returned root is the layout's own
        // top view and becomes the binding root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_change_mobile, null, false);
        // idRes is moved forward before each lookup, so if a lookup returns null it still holds
        // the id of the view that failed and the exception can name it.
        int idRes = R.id.codeText;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.codeText);
        if (textView != null) {
            idRes = R.id.comfirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.comfirm);
            if (textView2 != null) {
                idRes = R.id.inputMobile;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.inputMobile);
                if (editText != null) {
                    idRes = R.id.mobile;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.mobile);
                    if (editText2 != null) {
                        idRes = R.id.mobileLabel;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.mobileLabel);
                        if (textView3 != null) {
                            idRes = R.id.originalPhoneLabel;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.originalPhoneLabel);
                            if (textView4 != null) {
                                idRes = R.id.sendSmsCodePanel;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.sendSmsCodePanel);
                                if (linearLayoutCompat != null) {
                                    idRes = R.id.title;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (textView5 != null) {
                                        idRes = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                        if (toolbar != null) {
                                            // The root is cast to LinearLayoutCompat, so the
                                            // layout's top element must be that type; the title
                                            // view is required to exist but is not kept in the
                                            // binding.
                                            return new NewMobileBinding((LinearLayoutCompat) inflate, textView, textView2, editText, editText2, textView3, textView4, linearLayoutCompat, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returned null; for example, if the mobile field is
        // absent, idRes is R.id.mobile and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(idRes)));
    }

    @Override
    public void initData() {
        TextView mobileLabel = ((NewMobileBinding) getBinding()).mobileLabel;
        LoginUserInfoBean loginUserInfoBean = LoginUserManager.Companion.getInstance().getUserInfo();
        // Falls back to an empty label both when no user info is held and when the phone is null,
        // so the text view never shows "null".
        String phone = loginUserInfoBean != null ? loginUserInfoBean.getPhone() : null;
        mobileLabel.setText(phone == null ? "" : phone);
    }

    public void initToolbar() {
        Toolbar toolbar = ((NewMobileBinding) getBinding()).toolbar;
        // The toolbar must be set as the support action bar before getSupportActionBar returns it;
        // the null check covers an activity with no action bar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        NewMobileBinding mBinding = (NewMobileBinding) viewBinding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        initToolbar();
        LinearLayoutCompat linearLayoutCompat = mBinding.sendSmsCodePanel;
        // Clicks on the whole panel, not just its text, go to the send-code listener through
        // ViewClickBinder.
        ViewClickBinder.bind(linearLayoutCompat, new SendSmsCodeClickListener(this));
        TextView textView = mBinding.mobile;
        textView.addTextChangedListener(new MobileTextWatcher());
        TextView textView2 = mBinding.comfirm;
        ViewClickBinder.bind(textView2, new ConfirmClickListener(this));
    }

    public void navigateToNewMobile() {
        ARouter.getInstance().build("/module_account/NewMobileActivity").navigation(this);
    }

    /**
     * Called once the SMS code of the current number checks out: this screen goes on to binding
     * a new number. Subclasses that reuse the layout for other steps override it.
     */
    public void onVerifySuccess() {
        navigateToNewMobile();
    }

    /**
     * Left empty and final, so subclasses cannot add observers here.
     */
    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onDestroy() {
        // The base teardown runs first; the timer is cancelled afterwards only if one was set.
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe
    public void subcribeEventBus(SmsVerificationEvent event) {
        // Only type 1 closes the screen; events of any other type are ignored.
        if (event.type == 1) {
            finish();
        }
    }
}
