/*
 * Lazily builds one AppSetting the first time getAppSetting is called. It decodes the JSON saved
 * under KEY_USER_USER_SETTING in the current user's MMKV store, or constructs a default AppSetting
 * when nothing is saved. The lazy then caches that object, so a later login or account switch does
 * not reload it in the same process.
 */
package app.settings;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.LoginUserManager;
import e5.JsonUtil;
import kotlin.LazyKt;

public final class AppSettingHolder {
    /**
     * LazyKt.lazy with no mode is synchronized, so concurrent first calls still run SettingLoader
     * once and share its result.
     */
    public static final Lazy appSettingDelegate = LazyKt.lazy(SettingLoader.INSTANCE);

    public static AppSetting getAppSetting() {
        Object value = appSettingDelegate.getValue();
        // Throws at once if the loader produced null, rather than handing a null AppSetting to
        // callers.
        Intrinsics.checkNotNullExpressionValue(value, "<get-appSetting>(...)");
        return (AppSetting) value;
    }

    // Reads the stored settings JSON of the logged-in user, or falls back to defaults
    public static final class SettingLoader extends Lambda implements Function0 {
        public static final SettingLoader INSTANCE = new SettingLoader();

        public SettingLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
            MMKV mmkv;
            if (loginUserInfo != null) {
                UserInfoBean userInfo = loginUserInfo.getUserInfo();
                Intrinsics.checkNotNull(userInfo);
                // Uses the same store naming as AppSetting.getMmkv, so the saved JSON and the flag
                // delegates sit in the same per-user store.
                mmkv = MMKV.mmkvWithID("mmkv." + userInfo.getUser_id());
            } else {
                mmkv = MMKV.defaultMMKV();
            }
            Intrinsics.checkNotNull(mmkv);
            // A missing key decodes to the "" default given here, which selects the new AppSetting
            // branch below instead of parsing.
            String setString = mmkv.decodeString("KEY_USER_USER_SETTING", "");
            Intrinsics.checkNotNull(setString);
            return setString.isEmpty() ? new AppSetting() : JsonUtil.fromJson(
                    setString,
                    AppSetting.class
            );
        }
    }
}
