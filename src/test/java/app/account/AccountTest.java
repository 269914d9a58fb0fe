package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import apiserver.ApiServer;
import app.data.LoginUserManager;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.qcloud.tuicore.TUILogin;
import app.start.AppStart;
import accountbinding.NewMobileBinding;
import accountbinding.SettingLoginPasswordBinding;
import app.base3.BaseActivity;
import app.common.ui.BindChannelDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.databinding.MineFragmentBinding;
import bh.MineSettingsActivityBinding;
import com.star.cosmo.main.ui.MainActivity;
import databinding.LogoffBinding;
import databinding.MineActivitySecureBinding;
import mine.MineFragment;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The account jobs, from the login screen that the start opens, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    private final AppStart start = new AppStart();

    private Activity loginScreen() throws Exception {
        List<Activity> screens = start.run(2);
        return screens.get(screens.size() - 1);
    }

    /** Logs the seeded user in by password and opens Mine, Settings, Security, as the user would. */
    private MineActivitySecureBinding securityScreen() throws Exception {
        Activity login = loginScreen();
        ((TextView) login.findViewById(R.id.accountEditText)).setText("13900000001");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("secret123");
        login.findViewById(R.id.privacySelectorImageView).performClick();
        login.findViewById(R.id.login).performClick();
        MainActivity main = (MainActivity) start.follow();
        ((MineFragmentBinding) ((MineFragment) main.mineFragment).binding).mySettingPanel.getPanel4().performClick();
        BaseActivity<?, ?> settings = (BaseActivity<?, ?>) start.follow();
        ((MineSettingsActivityBinding) settings.getBinding()).securityPanel.getPanel1().performClick();
        return (MineActivitySecureBinding) ((BaseActivity<?, ?>) start.follow()).getBinding();
    }

    /**
     * A returning user logs in by account and password; the user the server answers with is kept and is
     * the user logged in to IM and the voice room service.
     */
    @Test
    public void returningUserLogsInByPassword() throws Exception {
        Activity login = loginScreen();
        ((TextView) login.findViewById(R.id.accountEditText)).setText("13900000001");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("secret123");
        login.findViewById(R.id.privacySelectorImageView).performClick();
        login.findViewById(R.id.login).performClick();
        start.follow();
        assertEquals(10001, LoginUserManager.companion.getInstance().getLoginUserInfo().getUserInfo().getUser_id());
        assertEquals("10001", TUILogin.getLoginUser());
    }

    /** Without the privacy consent nothing is sent; a wrong password is refused with the server's message. */
    @Test
    public void loginRefusals() throws Exception {
        Activity login = loginScreen();
        ((TextView) login.findViewById(R.id.accountEditText)).setText("13900000001");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        assertEquals("请先设置隐私协议！", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.privacySelectorImageView).performClick();
        login.findViewById(R.id.login).performClick();
        assertNull(start.follow());
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertNull(LoginUserManager.companion.getInstance().getLoginUserInfo());
    }

    /**
     * A phone number the server hasn't seen gets an SMS code and logs in with it on the code screen, as a
     * new user, who fills the first-login profile and reaches the main screen, where a channel code is asked
     * for; a wrong code is shown under the code field and logs nobody in.
     */
    @Test
    public void newPhoneLogsInWithTheSmsCode() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.rightTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) ((ViewPager2) login.findViewById(R.id.loginViewPager)).getChildAt(0);
        View quickLogin = pages.findViewHolderForAdapterPosition(1).itemView;
        ((TextView) quickLogin.findViewById(R.id.inputNumber)).setText("13900000077");
        quickLogin.findViewById(R.id.privacySelectorImageView).performClick();
        quickLogin.findViewById(R.id.login).performClick();
        Activity verify = start.follow();
        assertEquals("com.valtedor.account.ui.verify.SmsVerifyActivity", verify.getClass().getName());
        assertEquals("13900000077", ((TextView) verify.findViewById(R.id.mobile)).getText().toString());

        String sent = ApiServer.start().state().smsCodeSentTo("13900000077");
        SmsConfirmationView code = verify.findViewById(R.id.smsCode);
        code.setEnteredCode(sent.equals("000000") ? "111111" : "000000");
        assertNull(start.follow());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tv_error).getVisibility());
        assertNull(LoginUserManager.companion.getInstance().getLoginUserInfo());

        code.setEnteredCode(sent);
        Activity profile = start.follow();
        LoginUserInfoBean user = LoginUserManager.companion.getInstance().getLoginUserInfo();
        assertEquals("13900000077", user.getPhone());
        assertFalse(user.getIsReg());

        // The new user's first-login profile: a gender picked, then Next saves it and opens the main screen.
        assertEquals("com.star.cosmo.main.user.FirstLoginInfoSelectActivity", profile.getClass().getName());
        profile.findViewById(R.id.boy).performClick();
        profile.findViewById(R.id.next).performClick();
        MainActivity main = (MainActivity) start.follow();

        // The new user is asked once for an invitation channel code: an empty one is refused, a typed one is bound.
        shadowOf(Looper.getMainLooper()).idle();
        BindChannelDialog ask = (BindChannelDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BindChannelDialog).findFirst().get();
        ask.requireView().findViewById(R.id.confirm).performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((TextView) ask.requireView().findViewById(R.id.et_input)).setText("8888");
        ask.requireView().findViewById(R.id.confirm).performClick();
        assertNull(start.follow());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isAdded());
    }

    /**
     * A logged-in user sets a new login password from Mine, Settings, Security; one that breaks the password
     * rule is refused on the screen, and the one accepted is the password the server keeps; the login is
     * cleared and the login screen opens.
     */
    @Test
    public void loggedInUserSetsTheLoginPassword() throws Exception {
        securityScreen().accountPanel.getPanel2().performClick();
        SettingLoginPasswordBinding page = (SettingLoginPasswordBinding) ((BaseActivity<?, ?>) start.follow()).getBinding();

        page.passwordEdit.setText("short");
        page.confirmEdit.setText("short");
        page.confirm.performClick();
        assertEquals("请输入8~16位大小写字母+数字的密码", page.errorText.getText().toString());

        page.passwordEdit.setText("Newpass123");
        page.confirmEdit.setText("Newpass123");
        // The button ignores a second click within its debounce time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        page.confirm.performClick();
        assertEquals("com.valtedor.account.ui.account.LoginActivity", start.follow().getClass().getName());
        assertEquals("Newpass123", ApiServer.start().state().passwordOf("13900000001"));
    }

    /**
     * A logged-in user cancels the account from Security: not before agreeing to the notice; once cancelled
     * the app returns to the login screen and the account's password is refused.
     */
    @Test
    public void loggedInUserCancelsTheAccount() throws Exception {
        securityScreen().logoff.performClick();
        LogoffBinding page = (LogoffBinding) ((BaseActivity<?, ?>) start.follow()).getBinding();
        page.apply.performClick();
        assertEquals("请先阅读并同意注销须知", ShadowToast.getTextOfLatestToast());

        page.privacy.privacySelectorImageView.performClick();
        // The button ignores a second click within its debounce time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        page.apply.performClick();
        Activity login = start.follow();
        assertEquals("com.valtedor.account.ui.account.LoginActivity", login.getClass().getName());
        ((TextView) login.findViewById(R.id.accountEditText)).setText("13900000001");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("secret123");
        login.findViewById(R.id.privacySelectorImageView).performClick();
        login.findViewById(R.id.login).performClick();
        assertNull(start.follow());
        assertNull(LoginUserManager.companion.getInstance().getLoginUserInfo());
    }

    /**
     * A logged-in user changes the bound mobile from Security: the current phone's SMS code first, then a
     * new phone and its code; a short code is refused on the screen, and the new phone then replaces the old
     * one on the server.
     */
    @Test
    public void loggedInUserChangesTheMobile() throws Exception {
        MineActivitySecureBinding secure = securityScreen();
        secure.accountPanel.getPanel1().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity secureScreen = (FragmentActivity) secure.getRoot().getContext();
        DialogFragment ask = (DialogFragment) secureScreen.getSupportFragmentManager().findFragmentByTag("commondialog");
        ask.getDialog().findViewById(R.id.positiveButton).performClick();

        BaseActivity<?, ?> check = (BaseActivity<?, ?>) start.follow();
        NewMobileBinding old = (NewMobileBinding) check.getBinding();
        assertEquals("13900000001", old.mobileLabel.getText().toString());
        old.sendCodeButton.performClick();
        assertNull(start.follow());
        old.mobile.setText("123");
        old.confirm.performClick();
        assertEquals("验证码必须为6位", ShadowToast.getTextOfLatestToast());
        old.mobile.setText(ApiServer.start().state().smsCodeSentTo("13900000001"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        old.confirm.performClick();

        NewMobileBinding fresh = (NewMobileBinding) ((BaseActivity<?, ?>) start.follow()).getBinding();
        fresh.inputMobile.setText("13900000055");
        fresh.sendCodeButton.performClick();
        assertNull(start.follow());
        fresh.mobile.setText(ApiServer.start().state().smsCodeSentTo("13900000055"));
        fresh.confirm.performClick();
        assertEquals("com.star.cosmo.main.ui.MainActivity", start.follow().getClass().getName());
        assertEquals("secret123", ApiServer.start().state().passwordOf("13900000055"));
        assertNull(ApiServer.start().state().passwordOf("13900000001"));
    }
}
