package app.data;


import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.RiskBean;
import com.star.cosmo.common.bean.Room;
import com.star.cosmo.common.event.LogoutEvent;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

// login用户

public final class LoginUserManager {

    public final MMKV storage;
    /** The same store as storage, under the name some callers read. */
    public final MMKV mmkv;

    public LoginUserManager() {
        // Fails at once if the user_info store cannot be opened.
        MMKV mmkv = MMKV.mmkvWithID("mmkv_.user_info");
        if (mmkv == null) {
            throw new NullPointerException();
        }
        this.storage = mmkv;
        this.mmkv = mmkv;
    }

    public static List<Room> cachedRoomList;

    /**
     * 缓存第一次充值礼包信息
     */
    public static FirstCharge cachedFirstCharge;

    public static LoginUserInfoBean cachedUserInfo;

    public final LoginUserInfoBean getLoginUserInfo() {

        // The static cache is shared by all instances; only logout clears it, saveUserInfo does
        // not refresh it.
        if (cachedUserInfo != null) return cachedUserInfo;

        // A null result, meaning no saved user, is cached too, so the next call reads storage
        // again.
        LoginUserInfoBean userInfo = this.storage.decodeParcelable("user_info", LoginUserInfoBean.class);
        cachedUserInfo = userInfo;

        return userInfo;
    }

    public static String cachedToken;


    public final boolean isLoggedIn() {
        return getLoginUserInfo() != null;
    }

    /** The same as isLoggedIn(). */
    public final boolean isLogin() {
        return isLoggedIn();
    }

    /** The same as getLoginUserInfo(). */
    public final LoginUserInfoBean getUserInfo() {
        return getLoginUserInfo();
    }


    public final void logout() {
        // Removes the stored user and clears the cached user and risk data before the logout event
        // is posted, so listeners see a logged-out state.
        this.storage.removeValueForKey("user_info");
        cachedUserInfo = null;
        cachedRiskBean = null;
        //发送登出
        LogoutEvent logoutEvent = new LogoutEvent();
        EventBus.getDefault().post(logoutEvent);
    }

    public final void saveUserInfo(LoginUserInfoBean userInfo) {
        this.storage.encode("user_info", userInfo);
        // Observers of userLiveData are told of the newly saved user.
        userLiveData.postValue(userInfo);
    }

    /** The same as saveUserInfo(userInfo). */
    public final void saveLoginUserInfo(LoginUserInfoBean userInfo) {
        saveUserInfo(userInfo);
    }


    public static final MutableLiveData<Object> userLiveData = new MutableLiveData();




    public static RiskBean cachedRiskBean;

    public static volatile LoginUserManager instance;
    public static final LoginUserManager.Companion companion = new LoginUserManager.Companion();
    /**
     * The same companion under the name Kotlin gives it, for callers that write
     * LoginUserManager.Companion.getInstance().
     */
    public static final LoginUserManager.Companion Companion = companion;
    /** The same companion, under the name some callers read. */
    public static final LoginUserManager.Companion INSTANCE = companion;

    /**
     * Drops the in-memory copy and reads the stored login again, then tells userLiveData
     * observers, for screens that changed the account (for example a new bound mobile).
     */
    public final void refreshUserInfo() {
        cachedUserInfo = null;
        LoginUserInfoBean userInfo = getLoginUserInfo();
        if (userInfo != null) {
            userLiveData.postValue(userInfo);
        }
    }


    /** The shared manager; the same as {@code companion.getInstance()}. */
    public static LoginUserManager getInstance() {
        return companion.getInstance();
    }

    public static final class Companion {
        /**
         * Double-checked locking; instance is volatile so other threads see a fully built manager.
         */
        public final LoginUserManager getInstance() {
            LoginUserManager instance = LoginUserManager.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = LoginUserManager.instance;
                    if (instance == null) {
                        instance = new LoginUserManager();
                        LoginUserManager.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
