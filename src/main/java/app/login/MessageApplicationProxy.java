/*
 * Hooks into app start-up as an AppInitTask. onCreate registers the object with the default
 * EventBus and onTerminate unregisters it, so the two subscriber methods fire only in between.
 * Both subscribers use ThreadMode.ASYNC, so they run off the posting thread on EventBus's
 * background pool. A LoginEvent leads to TRTCVoiceRoom.login with a LoginTrtcCallback wrapping
 * LoginResultAction. A LogoutEvent dispatches LogoutLastRoomAction, which, once run, calls
 * TRTCVoiceRoom.logout.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.util.Log;


import action.ActionDispatcher;

import app.base2.AppHolder;

import appinit.AppInitTask;

import com.star.cosmo.common.bean.Im;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.LoginEvent;
import com.star.cosmo.common.event.LogoutEvent;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import app.startup.AppInitProxy;

import app.data.LoginUserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

import app.state.ForegroundListener;
import com.blankj.utilcode.util.LogUtils;

/**
 * Logs into TRTC on login events and leaves the last room (logging out of TRTC) on logout events.
 */
public final class MessageApplicationProxy implements AppInitTask, ForegroundListener {

    public final String logTag = "MessageApplicationProxy";

    @Override
    public void onAttachBaseContext(Context base) {
        // Only checks that the context is non-null; nothing else is set up here.
        Intrinsics.checkNotNullParameter(base, "context");
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        Log.d(logTag, "initByFrontDesk");
        // Returns a new empty list on every call.
        return new ArrayList<Function0<String>>();
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Registration must happen before any LoginEvent or LogoutEvent is posted, or this object
        // misses that event.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initByBackstage() {
        Log.d(logTag, "initByBackstage");
    }

    @Override
    public final void foregroundBackgroundNotify(boolean z) {
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onMessageEvent(LoginEvent loginEvent) {
        LoginResultAction callback = LoginResultAction.INSTANCE;
        Intrinsics.checkNotNullParameter(callback, "callback");
        LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance()
                .getLoginUserInfo();
        // A missing login record or user info gives a null user. String.valueOf on the resulting
        // null Integer then makes the user id "null".
        UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
        Log.d("ImAndTrtcLogin", "start login TRTC " + (userInfo != null ? MainKt.toJson(userInfo) : null));
        String valueOf = String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getUser_id()) : null);
        String userSig;
        // A missing userSig becomes an empty string rather than null.
        if (loginUserInfo == null || (userSig = loginUserInfo.getUserSig()) == null) {
            userSig = "";
        }
        ThirdPartyConfig thirdPartyConfig = AppInitProxy.thirdPartyConfig;
        // AppInitProxy.thirdPartyConfig must be non-null before a LoginEvent arrives; otherwise
        // this throws UninitializedPropertyAccessException.
        if (thirdPartyConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
            throw null;
        }
        Im im = thirdPartyConfig.getIm();
        AppSessionKt.isDebugEnv();
        // The app id comes from the dev entry of the Im config.
        int appid = im.getDev().getAppid();
        // userSig is a credential and stays out of the log
        Log.d("ImAndTrtcLogin", new StringBuilder().append("init trtc,appId:").append(appid).append(",userId:").append(valueOf).append(" , userSig:").append("***").toString());
        Context context = AppHolder.context;
        // LoginTrtcCallback shows any error, then invokes LoginResultAction, which posts a
        // LoginCallbackEvent.
        TRTCVoiceRoom.sharedInstance(AppHolder.Companion.getContext())
                .login(appid, valueOf, userSig, new LoginTrtcCallback(callback));
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onLogoutEvent(LogoutEvent event) {
        LogUtils.d("onLogoutEvent");
        ActionDispatcher.instance.getDispatcher()
                .dispatch(LogoutLastRoomAction.INSTANCE, false);
    }
}
