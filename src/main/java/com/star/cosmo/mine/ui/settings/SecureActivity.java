package com.star.cosmo.mine.ui.settings;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.UserCertification;

import app.data.LoginUserManager;
import app.listeners.GetAndCheckUserCertification;
import app.listeners.SecureBaseActivity;
import app.listeners.SecureChangeMobileHandler;
import app.listeners.SecureClickListener;
import app.listeners.SecureLoginPasswordHandler;
import app.listeners.SecureLogoffHandler;
import app.listeners.SecureRefreshClickHandler;
import app.listeners.SecureSetWalletPasswordHandler;
import click.ViewClickBinder;
import coroutine.CoroutineLauncher;
import databinding.MineActivitySecureBinding;
import toast.ToastUtil;

/**
 * Account and security: the bound phone (change it), the login and payment passwords, real-name
 * certification and closing the account. The certification state is loaded on open; a tap on
 * the real-name row before it has arrived waits for it ({@link #pendingNavigation}), and after a
 * failed load the tap loads it again ({@link #hasLoadError}).
 */
@Route(path = "/module_mine/SecureActivity")
public final class SecureActivity extends SecureBaseActivity<MineActivitySecureBinding, SettingsViewModel> {
    /** The screen's initial state code; the click dispatchers read it, nothing depends on its value. */
    public static final int INITIAL_STATE = 0;

    /** The "change phone number?" confirm dialog while it is shown. */
    public DialogFragment loadingDialog3;
    /** The certification state, null until it has loaded. */
    public UserCertification userCertification;
    /** The real-name row was tapped before the state arrived; open it once the state is there. */
    public boolean pendingNavigation;
    /** The last load of the certification state failed. */
    public boolean hasLoadError;

    private SettingsViewModel viewModel;

    public SettingsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public MineActivitySecureBinding createBinding() {
        return MineActivitySecureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(MineActivitySecureBinding binding) {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new SecureClickListener(this, 0));
        binding.accountPanel.setSubTitle1(maskedPhone());
        ViewClickBinder.bind(binding.accountPanel.getPanel1(), new SecureChangeMobileHandler(this));
        ViewClickBinder.bind(binding.accountPanel.getPanel2(), new SecureLoginPasswordHandler(this));
        ViewClickBinder.bind(binding.accountPanel.getPanel3(), new SecureSetWalletPasswordHandler(this));
        ViewClickBinder.bind(binding.accountPanel.getPanel4(), new SecureRefreshClickHandler(this));
        ViewClickBinder.bind(binding.logoff, new SecureLogoffHandler(this));
    }

    @Override
    public void observeViewModel() {
        getViewModel().userCertification.observe(this, certification -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            hasLoadError = false;
            userCertification = certification != null ? certification : new UserCertification(0);
            if (pendingNavigation) {
                pendingNavigation = false;
                navigateToRealName();
            }
        });
        getViewModel().toastMessage.observe(this, message -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            hasLoadError = true;
            pendingNavigation = false;
            if (message != null) {
                ToastUtil.show(message);
            }
        });
    }

    @Override
    public void loadData() {
        SettingsViewModel model = getViewModel();
        CoroutineLauncher.launch(model, new GetAndCheckUserCertification(model, null));
    }

    /** Opens real-name certification, or says the user has already passed it. */
    public void navigateToRealName() {
        if (userCertification != null && userCertification.getIdentity_verified() == 1) {
            ToastUtil.show("已完成实名认证");
            return;
        }
        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(this);
    }

    /** The bound phone number with its middle four digits hidden, or "" when none is known. */
    private static String maskedPhone() {
        LoginUserInfoBean info = LoginUserManager.getInstance().getLoginUserInfo();
        String phone = info != null ? info.getPhone() : null;
        if (phone == null || phone.length() < 7) {
            return phone != null ? phone : "";
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
