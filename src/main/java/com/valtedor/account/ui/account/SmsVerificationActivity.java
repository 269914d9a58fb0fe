/*
 * Reuses ChangeMobileActivity as a security check of the current phone number: it replaces the
 * toolbar title and confirm text and hides the original-number label. When verification succeeds,
 * it posts an SmsVerificationEvent on the default EventBus and shows a toast. Receiving an event
 * of type 2 closes this screen, just as in SecurityVerificationActivity.
 */
package com.valtedor.account.ui.account;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import annotation.BindEventBus;

import com.alibaba.android.arouter.facade.annotation.Route;

import accountbinding.NewMobileBinding;

import event.SmsVerificationEvent;

import org.greenrobot.eventbus.Subscribe;

import toast.ToastUtil;
import org.greenrobot.eventbus.EventBus;

@BindEventBus
@Route(path = "/module_account/SmsVerificationActivity")
public final class SmsVerificationActivity extends ChangeMobileActivity {
    @Override
    public final void onVerifySuccess() {
        // The event is posted with the type its no-argument constructor gives it; both subscribers
        // here finish only when that type is 2.
        SmsVerificationEvent verificationEvent = new SmsVerificationEvent();
        EventBus.getDefault().post(verificationEvent);
        ToastUtil.show("\u5b89\u5168\u8ba4\u8bc1\u6210\u529f");
    }

    @Override
    @Subscribe
    public void subcribeEventBus(SmsVerificationEvent smsVerificationEvent) {
        if (smsVerificationEvent.type == 2) {
            finish();
        }
    }

    @Override
    public final void initToolbar() {
        super.initToolbar();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("\u5b89\u5168\u8ba4\u8bc1");
        }
    }

    @Override
    public final void initData() {
        super.initData();
        View originalPhoneLabel = ((NewMobileBinding) getBinding()).originalPhoneLabel;
        // 8 is View.GONE, so the label also takes up no space in the layout.
        originalPhoneLabel.setVisibility(8);
        ((NewMobileBinding) getBinding()).confirm.setText("\u786e\u8ba4");
    }
}
