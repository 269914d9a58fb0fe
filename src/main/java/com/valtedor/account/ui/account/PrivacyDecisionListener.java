/*
 * Acts on the user's answer in LoginActivity's privacy dialog. Choice 0 records acceptance in
 * MMKV, marks the activity and refreshes its pager adapter, then starts crash reporting and the
 * TDRisk SDK. It stores the device risk label as a string in LoginUserManager.cachedToken. Choice
 * 1 closes the login screen.
 */
package com.valtedor.account.ui.account;

import android.content.Context;
import android.os.Build;

import app.base2.BaseApplication;

import cn.tjldxq.tuyin.R;
import cn.tongdun.mobrisk.TDRisk;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.MainKt;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.data.LoginUserManager;

public final class PrivacyDecisionListener implements PrivacyDialogFragment.OnPrivacyChoiceListener {
    public final LoginActivity activity;
    public final LoginActivity.LoginPagerAdapter adapter;

    @Override
    public final void onPrivacyChoice(int choice) {
        LoginActivity loginActivity = activity;
        // Choice 0 accepts and 1 finishes the activity; any other value, such as 2, falls through
        // and does nothing.
        if (choice != 0) {
            if (choice == 1) {
                loginActivity.finish();
            }
        } else {
            MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
            Intrinsics.checkNotNull(mmkv);
            // The flag is written to the persistent "mmkv.config" store under "mmkv.privacy".
            // Setting privacyChecked and calling notifyDataSetChanged then updates the pages
            // already shown.
            mmkv.putBoolean("mmkv.privacy", true);
            loginActivity.privacyChecked = true;
            adapter.notifyDataSetChanged();
            Context context = BaseApplication.context;
            // SDKs are only initialised once the privacy policy has been accepted
            CrashReport.initCrashReport(BaseApplication.Companion.getContext(),
                    BaseApplication.Companion.getContext().getString(R.string.BUGLY_APP_ID), true);
            LoginUserManager.Companion companion = LoginUserManager.Companion;
            boolean loggedIn = companion.getInstance().isLogin();
            String riskLabel = "";
            // User details go into crash reports only when someone is logged in. In that case both
            // the login info and its user info must be non-null, or checkNotNull throws.
            if (loggedIn) {
                LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
                Intrinsics.checkNotNull(loginUserInfo);
                UserInfoBean userInfo = loginUserInfo.getUserInfo();
                Intrinsics.checkNotNull(userInfo);
                CrashReport.setUserId(String.valueOf(userInfo.getUser_id()));
                CrashReport.putUserData(BaseApplication.Companion.getApplication(), "username", userInfo.getNick_name());
                BaseApplication application = BaseApplication.Companion.getApplication();
                String model = Build.MODEL;
                // The pattern \s* removes every whitespace character, so " Pixel 7 " becomes
                // "Pixel7"; a null model is sent as an empty string.
                CrashReport.setDeviceModel(application, model != null ? model.trim().replaceAll("\\s*", "") : "");
            }
            TDRisk.init(BaseApplication.Companion.getContext());
            JSONObject blackbox = TDRisk.getBlackbox();
            JSONObject riskObject = blackbox.optJSONObject("device_risk_label");
            companion.getInstance();
            // If the blackbox has no "device_risk_label" object, or toJson returns null, riskLabel
            // stays empty and cachedToken is set to the empty string.
            if (riskObject != null) {
                String json = MainKt.toJson(riskObject);
                if (json != null) {
                    riskLabel = json;
                }
            }
            LoginUserManager.cachedToken = riskLabel;
        }
    }

    public PrivacyDecisionListener(LoginActivity activity, LoginActivity.LoginPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
