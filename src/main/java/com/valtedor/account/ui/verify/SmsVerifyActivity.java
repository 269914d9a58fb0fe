/*
 * Screen where the user enters an SMS code for a phone number passed in the intent and then signs
 * in. createBinding inflates the layout and checks that every required view exists; initView
 * styles the bars and wires the code field, resend and confirm. observeViewModel attaches handlers
 * to SmsViewModel's loginResult and errorState: a user value saves the session and routes onward,
 * while an error shows a message and hides loading. verifyCode shows the loading dialog and
 * launches the verification coroutine on the view model. The resend timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.valtedor.account.ui.verify;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.account.binding.SmsVerifyBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.LoadingViewKt;

import coroutine.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.alibaba.android.arouter.launcher.ARouter;

import app.data.LoginUserManager;

import toast.ToastUtil;

import navigation.ActivityNavigator;
import click.ViewClickBinder;

import sms.verify.ui.ResendCountdownTimer;
import verification.VerifyCodeCoroutine;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/module_account/SmsVerifyActivity")
public final class SmsVerifyActivity extends sms.verify.ui.BaseVerifyActivity {
    public static final int DEFAULT_VALUE;
    public static final int defaultCode;

    /**
     * Null until startCountdown runs; onDestroy cancels whichever timer was stored last.
     */
    public ResendCountdownTimer timer;
    /**
     * Resolves SmsViewModel on the first getValue, using the three provider functions built in the
     * constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * phone and mobileCode read their intent extras on first access; a missing extra becomes an
     * empty string.
     */
    public final Lazy phone;
    public final Lazy mobileCode;

    static {
        DEFAULT_VALUE = 0;
        defaultCode = DEFAULT_VALUE;
    }

    /**
     * Handler for errorState values; a null value is ignored and nothing changes on screen.
     */
    public final class ErrorHandler extends Lambda implements Function1 {
        public ErrorHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            if (obj != null) {
                Pair resultPair = (Pair) obj;
                int defaultValue = SmsVerifyActivity.DEFAULT_VALUE;
                SmsVerifyActivity smsVerifyActivity = SmsVerifyActivity.this;
                smsVerifyActivity.getClass();
                // code 40008 is shown inline under the code input, other errors as a toast
                if (((Number) resultPair.getFirst()).intValue() == 40008) {
                    TextView tvError = ((SmsVerifyBinding) smsVerifyActivity.getBinding()).tvError;
                    Intrinsics.checkNotNullExpressionValue(tvError, "mBinding.tvError");
                    ViewClickBinder.setVisible(tvError, true);
                    ((SmsVerifyBinding) smsVerifyActivity.getBinding()).tvError.setText((CharSequence) resultPair.getSecond());
                } else {
                    // Any inline error left from an earlier attempt is hidden before the toast.
                    TextView tvError2 = ((SmsVerifyBinding) smsVerifyActivity.getBinding()).tvError;
                    Intrinsics.checkNotNullExpressionValue(tvError2, "mBinding.tvError");
                    ViewClickBinder.setVisible(tvError2, false);
                    // The toast shows the whole pair as text; a Kotlin Pair of 500 and "busy"
                    // prints as "(500, busy)".
                    ToastUtil.showToast(resultPair.toString());
                }
                // Both branches hide the loading dialog that verifyCode showed.
                LoadingViewKt.toggleVisibility(smsVerifyActivity.getLoadingDialog(), false);
            }
            return Unit.INSTANCE;
        }
    }

    public final class MobileCodeExtraProvider extends Lambda implements Function0 {
        public MobileCodeExtraProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A null extra becomes "", which initView later passes to setEnteredCode.
            String stringExtra = SmsVerifyActivity.this.getIntent().getStringExtra("extraMobileCode");
            return stringExtra == null ? "" : stringExtra;
        }
    }

    public final class PhoneExtraProvider extends Lambda implements Function0 {
        public PhoneExtraProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A null extra becomes "", which is then shown as the number and sent to verification
            // as is.
            String stringExtra = SmsVerifyActivity.this.getIntent().getStringExtra("extraMobile");
            return stringExtra == null ? "" : stringExtra;
        }
    }

    public SmsVerifyActivity() {
        ComponentActivity componentActivity = this;
        // This activity serves as store owner, factory source and extras source, so the view model
        // lives in this activity's store.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreProvider(componentActivity), new DefaultFactoryProvider(componentActivity), new CreationExtrasProvider(componentActivity));
        // LazyKt.lazy defaults to synchronized initialization, so each extra is read at most once.
        this.phone = LazyKt.lazy(new PhoneExtraProvider());
        this.mobileCode = LazyKt.lazy(new MobileCodeExtraProvider());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer == null) {
            return;
        }
        // Cancelling stops further tick callbacks after the activity is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        SmsVerifyBinding smsVerifyBinding = (SmsVerifyBinding) viewBinding;
        Intrinsics.checkNotNullParameter(smsVerifyBinding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.statusBarView(((SmsVerifyBinding) getBinding()).statusBarView);
        immersionBar.statusBarDarkFont(true);
        // init applies the settings called before it, so it has to come after them.
        immersionBar.init();
        Toolbar toolbar = ((SmsVerifyBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar becomes the action bar so the up arrow can be shown; its title is then
        // hidden.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Navigation taps go to login.NavigationClickListener, built with this activity and 0.
        toolbar.setNavigationOnClickListener(new login.NavigationClickListener(this, 0));
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        ((SmsVerifyBinding) getBinding()).smsCode.setOnChangeListener(new sms.verify.ui.SmsVerifyCallbacks(this));
        String str = (String) this.phone.getValue();
        smsVerifyBinding.mobile.setText(str);
        TextView tvResend = ((SmsVerifyBinding) getBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(tvResend, "mBinding.tvResend");
        // Taps on resend go to SendCodeLambda, built with this activity.
        ViewClickBinder.fragment(tvResend, new sms.verify.ui.SendCodeLambda(this));
        // Outside the debug environment the code field is prefilled from extraMobileCode; in debug
        // it stays empty.
        if (!AppSessionKt.isDebugEnv()) {
            ((SmsVerifyBinding) getBinding()).smsCode.setEnteredCode((String) this.mobileCode.getValue());
        }
        AppCompatButton confirm = smsVerifyBinding.confirm;
        Intrinsics.checkNotNullExpressionValue(confirm, "confirm");
        // Taps on confirm go to SubmitCodeLambda, built with this activity.
        ViewClickBinder.fragment(confirm, new sms.verify.ui.SubmitCodeLambda(this));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // top element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_sms_verify, null, false);
        // id follows the lookup order so the exception names the first absent view; phoneLabel,
        // smsLabel and tvSend must exist but are not kept in the binding.
        int id = R.id.confirm;
        AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.confirm);
        if (confirm != null) {
            id = R.id.mobile;
            TextView mobile = (TextView) ViewBindings.findChildViewById(root, R.id.mobile);
            if (mobile != null) {
                id = R.id.phoneLabel;
                if ((TextView) ViewBindings.findChildViewById(root, R.id.phoneLabel) != null) {
                    id = R.id.smsCode;
                    SmsConfirmationView smsCode = (SmsConfirmationView) ViewBindings.findChildViewById(root, R.id.smsCode);
                    if (smsCode != null) {
                        id = R.id.smsLabel;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.smsLabel) != null) {
                            id = R.id.status_bar_view;
                            View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
                            if (statusBarView != null) {
                                id = R.id.timingContainer;
                                LinearLayout timingContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.timingContainer);
                                if (timingContainer != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.tv_error;
                                        TextView tvError = (TextView) ViewBindings.findChildViewById(root, R.id.tv_error);
                                        if (tvError != null) {
                                            id = R.id.tvResend;
                                            TextView tvResend = (TextView) ViewBindings.findChildViewById(root, R.id.tvResend);
                                            if (tvResend != null) {
                                                id = R.id.tvSend;
                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tvSend) != null) {
                                                    id = R.id.tvTiming;
                                                    TextView tvTiming = (TextView) ViewBindings.findChildViewById(root, R.id.tvTiming);
                                                    if (tvTiming != null) {
                                                        return new SmsVerifyBinding((ConstraintLayout) root, confirm, mobile, smsCode,
                                                                statusBarView, timingContainer, toolbar, tvError, tvResend, tvTiming);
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
            }
        }
        // Reached when any required view is missing; a layout without tvResend, for example,
        // throws with that id's resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handler for loginResult: hides loading, saves the user through LoginUserManager, then routes
     * by getIsReg; a null value does nothing.
     */
    public final class LoginResultHandler extends Lambda implements Function1 {
        public LoginResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            LoginUserInfoBean loginUserInfoBean;
            if (obj != null && (loginUserInfoBean = (LoginUserInfoBean) obj) != null) {
                int defaultValue = SmsVerifyActivity.DEFAULT_VALUE;
                SmsVerifyActivity smsVerifyActivity = SmsVerifyActivity.this;
                smsVerifyActivity.getLoadingDialog().dismiss();
                LoginUserManager.Companion.getInstance().saveUserInfo(loginUserInfoBean);
                // When getIsReg is false the user goes to the first-login info screen and this
                // activity finishes; otherwise navigateToMain takes over and this activity is not
                // finished here.
                if (!loginUserInfoBean.getIsReg()) {
                    ARouter.getInstance().getClass();
                    ARouter.getInstance().build("/module_main/FirstLoginInfoSelectActivity").navigation(smsVerifyActivity);
                    smsVerifyActivity.finish();
                } else {
                    ActivityNavigator.navigateToMain(smsVerifyActivity);
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void observeViewModel() {
        LiveData loginResult = ((SmsViewModel) this.viewModel.getValue()).loginResult;
        LoginResultHandler loginResultHandler = new LoginResultHandler();
        // Both observers are bound to this activity's lifecycle, so they stop receiving values
        // once it is destroyed; each handler is wrapped in FunctionObserver with 0.
        loginResult.observe(this, new sms.verify.ui.FunctionObserver(0, loginResultHandler));
        LiveData errorState = ((SmsViewModel) this.viewModel.getValue()).errorState;
        ErrorHandler errorHandler = new ErrorHandler();
        errorState.observe(this, new sms.verify.ui.FunctionObserver(0, errorHandler));
    }

    @Override
    public final void startCountdown() {
        // Builds a timer for this activity and starts it; the field keeps it so onDestroy can
        // cancel it.
        this.timer = new ResendCountdownTimer(this);
        ResendCountdownTimer pageClickListener2 = this.timer;
        if (pageClickListener2 == null) {
            return;
        }
        pageClickListener2.start();
    }

    /**
     * Takes the entered code, shows the loading dialog and starts verification on the view model
     * with the phone from extraMobile, which may be empty.
     */
    public final void verifyCode(String sms) {
        ((SmsVerifyBinding) getBinding()).confirm.setEnabled(true);
        getLoadingDialog().show();
        SmsViewModel smsViewModel = (SmsViewModel) this.viewModel.getValue();
        String phone = (String) this.phone.getValue();
        smsViewModel.getClass();
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(sms, "sms");
        // CoroutineLauncher.launch runs VerifyCodeCoroutine on the view model, carrying the view
        // model, phone and code.
        CoroutineLauncher.launch(smsViewModel, new VerifyCodeCoroutine(smsViewModel, phone, sms, null));
    }
}
