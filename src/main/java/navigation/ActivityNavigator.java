package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.star.cosmo.common.event.LoginEvent;

import app.data.LoginUserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Whole-app jumps: to the main screen after login, back to the login screen after logout, an
 * expired session or a cleared login. Both clear the back stack, so the screens left behind cannot be returned to.
 * The several names are the ones the call sites use.
 */
public final class ActivityNavigator {

    public static final String MAIN_PATH = "/module_main/MainActivity";

    public static final String LOGIN_PATH = "/module_account/LoginActivity";

    private static final int CLEAR_TASK_FLAGS =
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    private ActivityNavigator() {
    }

    /**
     * Opens the main screen as the only screen of the task, after a login: the saved user is logged in
     * to IM and the voice room service too (LoginEvent, as the launch screen posts it for a user still
     * logged in).
     */
    public static void navigateToMain(Context context) {
        EventBus.getDefault().post(new LoginEvent());
        ARouter.getInstance().build(MAIN_PATH).withFlags(CLEAR_TASK_FLAGS).navigation(context);
    }

    /**
     * Opens the main screen when a user is logged in, otherwise the login screen: after a login, a new
     * bound phone, or a new login password that cleared the stored login.
     */
    public static void navigate(Context context) {
        if (LoginUserManager.Companion.getInstance().isLoggedIn()) {
            navigateToMain(context);
        } else {
            navigateToLogin(context);
        }
    }

    public static void navigateHome(Context context) {
        navigateToMain(context);
    }

    /** Opens the login screen as the only screen of the task. */
    public static void navigateToLogin(Context context) {
        ARouter.getInstance().build(LOGIN_PATH).withFlags(CLEAR_TASK_FLAGS).navigation(context);
    }

    public static void toLogin(Context context) {
        navigateToLogin(context);
    }

    /**
     * Drops the input method's references to the screen's views, so a screen torn down after a
     * crash can be collected. A null activity is ignored.
     */
    public static void release(Activity activity) {
        if (activity != null) {
            KeyboardUtils.fixSoftInputLeaks(activity);
        }
    }
}
