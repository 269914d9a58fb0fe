/*
 * Turns the shared change-mobile screen from ChangeMobileActivity into a screen for binding a new
 * phone number. initData first lets the base class set up, then relabels the views and swaps the
 * fixed number label for an editable input. It wires the send-code panel to check the typed number
 * before starting an SMS-code request on the shared SmsViewModel. When verification succeeds,
 * onVerifySuccess shows a toast, refreshes the logged-in user through LoginUserManager and
 * navigates away with ActivityNavigator.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.account.login.ActionClickListener;
import app.account.login.NewMobileCallback;
import annotation.BindEventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import coroutine.CoroutineLauncher;

import accountbinding.NewMobileBinding;

import com.blankj.utilcode.util.RegexUtils;

import navigation.ActivityNavigator;
import click.ViewClickBinder;

import sms.SendSmsCodeRequest;

import toast.ToastUtil;

import app.data.LoginUserManager;
import kotlin.Unit;
import login.MobileTextWatcher;

@BindEventBus
@Route(path = "/module_account/NewMobileActivity")
public final class NewMobileActivity extends ChangeMobileActivity {
    public static final int FLAGS = 0;
    public static final int FLAG_NONE = FLAGS;

    @Override
    public final void onVerifySuccess() {
        ToastUtil.show("\u7ed1\u5b9a\u65b0\u624b\u673a\u53f7\u6210\u529f");
        // The user info is refreshed before navigating, so the refresh is already requested when
        // this screen is left.
        LoginUserManager.Companion.getInstance().refreshUserInfo();
        ActivityNavigator.navigate(this);
    }

    @Override
    public final void initToolbar() {
        super.initToolbar();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("\u7ed1\u5b9a\u65b0\u624b\u673a\u53f7");
        }
    }

    @Override
    public final void initData() {
        // The base setup runs first, so the label and button text set below replace whatever it
        // put there.
        super.initData();
        ((NewMobileBinding) getBinding()).originalPhoneLabel.setText("\u65b0\u624b\u673a\u53f7");
        ((NewMobileBinding) getBinding()).confirm.setText("\u786e\u8ba4");
        TextView mobile = ((NewMobileBinding) getBinding()).mobile;
        mobile.addTextChangedListener(new MobileTextWatcher());
        View inputMobile = ((NewMobileBinding) getBinding()).inputMobile;
        // 0 is View.VISIBLE and 8 is View.GONE: the editable input is shown and the read-only
        // number label is hidden.
        inputMobile.setVisibility(0);
        View mobileLabel = ((NewMobileBinding) getBinding()).mobileLabel;
        mobileLabel.setVisibility(8);
        LinearLayoutCompat sendSmsCodePanel = ((NewMobileBinding) getBinding()).sendSmsCodePanel;
        ViewClickBinder.bindClick(sendSmsCodePanel, it -> {
            // The loading dialog is turned on before validation and hidden again when the
            // number is rejected here.
            LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
            // For example, "13800000000" (11 digits, leading 1) passes the check below.
            // "1380000000" (10 digits) or "23800000000" fails, which hides the dialog again and
            // shows an error toast.
            String phone = ((NewMobileBinding) getBinding()).inputMobile.getText().toString();
            // Mainland mobile numbers: 11 digits starting with 1
            if (!RegexUtils.isMatch("^[1]\\d{10}$", phone)) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ToastUtil.show("\u624b\u673a\u53f7\u7801\u6709\u8bef\uff01");
            } else {
                SmsViewModel viewModel = (SmsViewModel) smsViewModel.getValue();
                // The request carries the view model, the checked number and a NewMobileCallback
                // bound to this activity, and CoroutineLauncher.launch runs it against the view
                // model.
                NewMobileCallback callback = new NewMobileCallback(this);
                CoroutineLauncher.launch(viewModel, new SendSmsCodeRequest(viewModel, phone, callback, null));
            }
            // bindClick takes a Kotlin function, so the lambda has to return Unit.
            return Unit.INSTANCE;
        });
        ((NewMobileBinding) getBinding()).confirm.setOnClickListener(new ActionClickListener(this, 0));
    }
}
