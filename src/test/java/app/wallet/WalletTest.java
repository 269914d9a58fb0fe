package app.wallet;

import static app.start.AppStart.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.google.android.material.tabs.TabLayout;

import apiserver.ApiServer;
import app.base3.BaseActivity;
import app.dialog.FirstChargeDialog;
import app.databinding.MineFragmentBinding;
import app.start.AppStart;
import app.wallet.OrderConfirmDialog;
import bh.MineSettingsActivityBinding;
import com.star.cosmo.main.ui.MainActivity;
import databinding.MineActivityRealNameAuthenticationBinding;
import databinding.MineActivitySecureBinding;
import mine.MineFragment;
import databinding.PasswordInputBinding;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The wallet, opened from the Mine tab after a password login, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    private final AppStart start = new AppStart();

    /** The wallet screen opens from the Mine tab and shows the stand-in's six recharge packages in its grid. */
    @Test
    public void walletOpensFromTheMineTabWithItsAmounts() throws Exception {
        Activity wallet = openWallet("13900000001", "secret123");
        RecyclerView grid = wallet.findViewById(R.id.rv_list);
        assertEquals(6, grid.getAdapter().getItemCount());
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            amounts.add(((TextView) item.findViewById(R.id.tv_diamond)).getText() + " " + ((TextView) item.findViewById(R.id.price)).getText());
        }
        assertEquals(Arrays.asList("60 ¥6", "300 ¥30", "680 ¥68", "1280 ¥128", "3280 ¥328", "6480 ¥648"), amounts);
    }

    /**
     * A verified user picks 60 diamonds for ¥6 and pays with Alipay: unpaid, the app says the payment failed and
     * the balance stays 0 (so with WeChat Pay, which isn't installed); paid (the test tells the Alipay stand-in so), the balance is 60 and the bills list it.
     */
    @Test
    public void alipayRechargeRaisesTheBalanceOnlyWhenPaid() throws Exception {
        Activity wallet = openWallet("13900000003", "secret789");
        TextView balance = wallet.findViewById(R.id.tv_balance);
        settle(() -> balance.getText().length() > 0);
        assertEquals("0", balance.getText().toString());
        RecyclerView grid = wallet.findViewById(R.id.rv_list);
        grid.getChildAt(0).performClick();
        wallet.findViewById(R.id.privacyContainer).performClick();
        pay(wallet);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0", balance.getText().toString());

        // WeChat Pay: the order is made, but WeChat isn't installed here, so the app says the recharge failed.
        wallet.findViewById(R.id.wechatContainer).performClick();
        pay(wallet);
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0", balance.getText().toString());
        wallet.findViewById(R.id.alipayContainer).performClick();

        PayTask.answerNextPayment("9000");
        pay(wallet);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("60", balance.getText().toString());

        wallet.findViewById(R.id.tv_bill).performClick();
        Activity bills = start.follow();
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("充值60钻石", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("+60", ((TextView) list.getChildAt(0).findViewById(R.id.subTitle)).getText().toString());
    }

    /**
     * A user not yet verified is sent from the recharge to real-name verification; without a face seen the app
     * says the face check failed, with one (the test tells the face stand-in) the user is verified and the
     * recharge goes on to the order confirmation.
     */
    @Test
    public void rechargeAsksForRealNameVerificationFirst() throws Exception {
        Activity wallet = openWallet("13900000001", "secret123");
        ((RecyclerView) wallet.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        wallet.findViewById(R.id.privacyContainer).performClick();
        wallet.findViewById(R.id.rightNowRecharge).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        BaseActivity<?, ?> realName = (BaseActivity<?, ?>) start.follow();
        MineActivityRealNameAuthenticationBinding form = (MineActivityRealNameAuthenticationBinding) realName.getBinding();
        form.etName.setText("张三");
        form.etIdCard.setText("110101199003071234");
        form.submit.performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("刷脸失败"));
        assertEquals("刷脸失败!无法打开相机", ShadowToast.getTextOfLatestToast());

        WbCloudFaceVerifySdk.seeFaceOnNextVerification();
        form.submit.performClick();
        settle(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(realName.isFinishing());

        wallet.findViewById(R.id.rightNowRecharge).performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof OrderConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OrderConfirmDialog);
    }

    /**
     * The wallet password is set from Mine, Settings, Security with the code sent to the user's phone: a wrong
     * code is refused, the right one sets the password the server then checks.
     */
    @Test
    public void walletPasswordIsSetWithThePhonesCode() throws Exception {
        MainActivity main = (MainActivity) start.login("13900000001", "secret123");
        ((MineFragmentBinding) ((MineFragment) main.mineFragment).binding).mySettingPanel.getPanel4().performClick();
        BaseActivity<?, ?> settings = (BaseActivity<?, ?>) start.follow();
        ((MineSettingsActivityBinding) settings.getBinding()).securityPanel.getPanel1().performClick();
        MineActivitySecureBinding security = (MineActivitySecureBinding) ((BaseActivity<?, ?>) start.follow()).getBinding();
        security.accountPanel.getPanel3().performClick();
        BaseActivity<?, ?> page = (BaseActivity<?, ?>) start.follow();
        PasswordInputBinding form = (PasswordInputBinding) page.getBinding();

        form.tvGetCode.performClick();
        settle(() -> !form.tvGetCode.isEnabled() && ApiServer.start().state().smsCodeSentTo("13900000001") != null);
        String sent = ApiServer.start().state().smsCodeSentTo("13900000001");
        form.etPassword.setText("246810");
        form.etConfirmPassword.setText("246810");
        form.etCode.setText(sent.equals("000000") ? "111111" : "000000");
        form.submit.performClick();
        settle(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ApiServer.start().state().walletPasswordOf("13900000001"));

        form.etCode.setText(sent);
        form.submit.performClick();
        settle(() -> "支付密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246810", ApiServer.start().state().walletPasswordOf("13900000001"));
    }

    /**
     * The room shows the first-charge offer the main screen loaded: the verified Vega opens it in Night Talk, buys its
     * first package with Alipay (the test tells the stand-in it is paid): the app says so, the offer closes and the
     * room no longer shows it.
     */
    @Test
    public void firstChargeOfferOpensInTheRoomAndIsBought() throws Exception {
        Activity main = start.login("13900000003", "secret789");
        settle(() -> false);
        View item = find(main.getWindow().getDecorView(), "Night Talk");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        FragmentActivity room = (FragmentActivity) start.follow();
        settle(() -> false);
        View offer = room.findViewById(R.id.iv_first_charge);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        settle(() -> false);
        DialogFragment firstCharge = null;
        for (Fragment shown : room.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (shown instanceof FirstChargeDialog) {
                firstCharge = (DialogFragment) shown;
            }
        }
        firstCharge.getView().findViewById(R.id.iv_charge_1).performClick();
        firstCharge.getView().findViewById(R.id.v_charge_now).performClick();
        settle(() -> false);
        DialogFragment purchase = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("FirstChargePurchaseDialog");
        purchase.getView().findViewById(R.id.alipayContainer).performClick();
        PayTask.answerNextPayment("9000");
        purchase.getView().findViewById(R.id.tv_confirm).performClick();
        settle(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        settle(() -> false);
        assertFalse(firstCharge.isAdded());
        assertEquals(View.GONE, offer.getVisibility());
    }

    /** Recharge now, then the order confirmation's pay button; waits for the Alipay outcome. */
    private static void pay(Activity wallet) throws Exception {
        wallet.findViewById(R.id.rightNowRecharge).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.comfirmPay).performClick();
        ShadowToast.reset();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        ShadowDialog.getLatestDialog().dismiss();
        settle(() -> false);
    }

    /** Logs in with the password and opens the wallet from the Mine tab, its packages loaded. */
    private Activity openWallet(String phone, String password) throws Exception {
        Activity main = start.login(phone, password);
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.viewPager).getParent();
        ((TabLayout) frame.getChildAt(1)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_my_wallet).performClick();
        Activity wallet = start.follow();
        assertEquals("com.star.cosmo.wallet.ui.WalletActivityV2", wallet.getClass().getName());
        layOut(wallet.findViewById(R.id.rv_list));
        return wallet;
    }

    /** Waits for the list's items and lays them out. */
    private static void layOut(RecyclerView list) throws Exception {
        for (int i = 0; i < 20 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
        }
    }

    /** Runs the main looper while the app's background work goes on, until the condition holds or 5 s pass. */
    private static void settle(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
