package com.star.cosmo.mine.ui.settings;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

import app.data.LoginUserManager;
import app.listeners.FetchFaceIdJob;
import app.listeners.RealNameAuthBaseActivity;
import app.listeners.RealNameFaceLoginListener;
import app.ui.handlers.RelationClickListener;
import coroutine.CoroutineLauncher;
import databinding.MineActivityRealNameAuthenticationBinding;
import toast.ToastUtil;

/**
 * Real-name certification by face: the user gives name and ID-card number, the server answers
 * with the verification parameters ({@link SettingsViewModel#faceAuthData}), the face SDK runs
 * ({@link RealNameFaceLoginListener}, then {@code FaceVerifyListener}) and the result is confirmed
 * with the server ({@link SettingsViewModel#emptyResult}). Failures arrive as
 * {@link SettingsViewModel#errorMessage} (parameters) or {@link SettingsViewModel#logoutResult}
 * (confirmation).
 */
@Route(path = "/module_mine/RealNameAuthenticationActivity")
public final class RealNameAuthenticationActivity
        extends RealNameAuthBaseActivity<MineActivityRealNameAuthenticationBinding, SettingsViewModel> {
    /** Request code of this screen; the click dispatcher reads it, nothing depends on its value. */
    public static final int REQUEST_CODE = 0;

    /** Log tag of the face verification steps. */
    public final String tag = "RealNameAuthentication";

    private SettingsViewModel viewModel;

    public SettingsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        }
        return viewModel;
    }

    /** The same loading dialog as {@link #getLoadingDialog()}. */
    public LoadingWeakReference getLoadingView() {
        return getLoadingDialog();
    }

    /** The face SDK session could not be started: ends the loading state and says why. */
    public static void handleLoginFailed(RealNameAuthenticationActivity activity, WbFaceError error) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        Log.e(activity.tag, "onLoginFailed: " + error);
        ToastUtil.show("人脸认证启动失败：" + error.getDesc());
    }

    @Override
    public MineActivityRealNameAuthenticationBinding createBinding() {
        return MineActivityRealNameAuthenticationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(MineActivityRealNameAuthenticationBinding binding) {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new RelationClickListener(this, 1));
        binding.submit.setOnClickListener(view -> {
            String name = String.valueOf(binding.etName.getText()).trim();
            String idCard = String.valueOf(binding.etIdCard.getText()).trim();
            if (name.isEmpty()) {
                ToastUtil.show("请输入真实姓名");
            } else if (idCard.length() != 15 && idCard.length() != 18) {
                ToastUtil.show("请输入正确的身份证号");
            } else {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
                SettingsViewModel model = getViewModel();
                CoroutineLauncher.launch(model, new FetchFaceIdJob(model, name, idCard, null));
            }
        });
    }

    @Override
    public void observeViewModel() {
        getViewModel().faceAuthData.observe(this, this::startFaceVerify);
        getViewModel().errorMessage.observe(this, this::showFailure);
        getViewModel().logoutResult.observe(this, this::showFailure);
        getViewModel().emptyResult.observe(this, empty -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            markVerified();
            ToastUtil.show("实名认证成功");
            finish();
        });
    }

    @Override
    public void loadData() {
    }

    private void startFaceVerify(FaceAuthData data) {
        if (data == null) {
            showFailure("获取认证信息失败");
            return;
        }
        Bundle params = new Bundle();
        params.putString("nonce", data.getNonce());
        params.putString("orderNo", data.getOrder_no());
        params.putString("faceId", data.getFace_id());
        WbCloudFaceVerifySdk.getInstance().initSdk(this, params, new RealNameFaceLoginListener(this, data));
    }

    private void showFailure(String message) {
        LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
        if (message != null) {
            ToastUtil.show(message);
        }
    }

    /** Records the passed certification on the cached login user. */
    private static void markVerified() {
        LoginUserManager manager = LoginUserManager.getInstance();
        LoginUserInfoBean info = manager.getLoginUserInfo();
        UserInfoBean user = info != null ? info.getUserInfo() : null;
        if (user != null) {
            user.setIdentity_verified(1);
            manager.saveUserInfo(info);
        }
    }
}
