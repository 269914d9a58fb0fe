package com.star.cosmo.mine.ui.settings;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.event.UpdateUserStatusEvent;
import com.star.cosmo.common.ktx.LoadingViewKt;

import app.common.ui.FormClickListener;
import app.listeners.PasswordFocusListener;
import app.listeners.SendCodeToUserJob;
import app.listeners.SetWalletPasswordBaseActivity;
import app.listeners.SmsCodeCountdownTimer;
import coroutine.CoroutineLauncher;
import databinding.PasswordInputBinding;
import org.greenrobot.eventbus.EventBus;
import toast.ToastUtil;

/**
 * Sets the 6-digit payment password: the new password twice plus an SMS code sent to the user's
 * own phone. The form is checked and sent by {@link FormClickListener}; the reply comes back as
 * {@link SettingsViewModel#statusText}; a password set is posted as {@link UpdateUserStatusEvent}.
 */
@Route(path = "/module_mine/SetWalletPasswordActivity")
public final class SetWalletPasswordActivity extends SetWalletPasswordBaseActivity<PasswordInputBinding, SettingsViewModel> {
    /** The screen's initial state code; the countdown reads it, nothing depends on its value. */
    public static final int INITIAL_STATE = 0;
    /** The password kind this screen sets: 1, the payment password. */
    public static final int passwordType = 1;

    private SettingsViewModel viewModel;
    private SmsCodeCountdownTimer countdown;

    public SettingsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public PasswordInputBinding createBinding() {
        return PasswordInputBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(PasswordInputBinding binding) {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new app.guild.ClickDispatcher(this, 1));
        binding.etPassword.setOnFocusChangeListener(new PasswordFocusListener(this, binding));
        binding.tvGetCode.setOnClickListener(view -> {
            binding.tvGetCode.setEnabled(false);
            LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
            SettingsViewModel model = getViewModel();
            CoroutineLauncher.launch(model, new SendCodeToUserJob(model, null));
        });
        binding.submit.setOnClickListener(new FormClickListener(this, binding, 2));
    }

    @Override
    public void observeViewModel() {
        // "success" or "failed" of the code request.
        getViewModel().phoneNumber.observe(this, result -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            if ("success".equals(result)) {
                cancelCountdown();
                countdown = new SmsCodeCountdownTimer(this);
                countdown.start();
            } else {
                getBinding().tvGetCode.setEnabled(true);
            }
        });
        // "success" or "failed" of setting the password.
        getViewModel().statusText.observe(this, result -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            if ("success".equals(result)) {
                ToastUtil.show("支付密码设置成功");
                // A screen still open below (the chat's red packet) checks the password state again.
                EventBus.getDefault().post(new UpdateUserStatusEvent());
                finish();
            }
        });
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        cancelCountdown();
        super.onDestroy();
    }

    private void cancelCountdown() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }
}
