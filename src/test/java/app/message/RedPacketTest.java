package app.message;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A red packet in a one-to-one chat, paid with the wallet password, which can be set from the packet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketTest {

    /** Lyra opens a chat from Luna's home page and sends her a red packet: an amount past the int range is refused; of 50, a wrong password is refused, the right one pays. */
    @Test
    public void aRedPacketAsksForTheWalletPassword() throws Exception {
        AppStart start = new AppStart();
        Activity chat = openRedPacket(start, "13900000004", "secret000", "Luna");
        View screen = chat.getWindow().getDecorView();
        assertEquals("Luna", ((TextView) screen.findViewById(R.id.tv_nickname)).getText().toString());
        ((TextView) screen.findViewById(R.id.et_star_coin)).setText("99999999999");
        screen.findViewById(R.id.tv_send).performClick();
        idle(chat);
        assertEquals("必须大于0", ((TextView) screen.findViewById(R.id.tv_error)).getText().toString());
        ((TextView) screen.findViewById(R.id.et_star_coin)).setText("50");

        screen.findViewById(R.id.tv_send).performClick();
        idle(chat);
        ((TextView) screen.findViewById(R.id.pw_input_view)).setText("000000");
        idle(chat);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        View refused = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(refused, "密码错误，请重试"));
        assertEquals(120, ApiServer.start().state().diamondsOf("13900000004"));

        find(refused, "重试").performClick();
        idle(chat);
        screen.findViewById(R.id.tv_send).performClick();
        idle(chat);
        ((TextView) screen.findViewById(R.id.pw_input_view)).setText("135790");
        idle(chat);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(70, ApiServer.start().state().diamondsOf("13900000004"));
    }

    /**
     * Luna has no wallet password: the red packet offers to set one, she sets it with her phone's code and comes back to
     * the still-open packet, which now asks for the password and pays with the new one (refused only for her balance).
     */
    @Test
    public void aPasswordSetFromThePacketIsAskedFor() throws Exception {
        AppStart start = new AppStart();
        Activity chat = openRedPacket(start, "13900000001", "secret123", "Vega");
        View screen = chat.getWindow().getDecorView();
        ((TextView) screen.findViewById(R.id.et_star_coin)).setText("50");
        screen.findViewById(R.id.tv_send).performClick();
        idle(chat);
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(offer, "还未设置密码"));
        find(offer, "去设置").performClick();
        Activity set = start.follow();
        set.findViewById(R.id.tvGetCode).performClick();
        idle(set);
        ((TextView) set.findViewById(R.id.etPassword)).setText("246810");
        ((TextView) set.findViewById(R.id.etConfirmPassword)).setText("246810");
        ((TextView) set.findViewById(R.id.etCode)).setText(ApiServer.start().state().smsCodeSentTo("13900000001"));
        set.findViewById(R.id.submit).performClick();
        idle(set);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(chat, start.back());

        screen.findViewById(R.id.tv_send).performClick();
        idle(chat);
        ((TextView) screen.findViewById(R.id.pw_input_view)).setText("246810");
        idle(chat);
        assertEquals("钻石余额不足", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in, opens a chat from {@code name}'s home page and taps 红包; returns the chat, which shows the packet. */
    private static Activity openRedPacket(AppStart start, String phone, String password, String name) throws Exception {
        Activity main = start.login(phone, password);
        Activity home = start.openHomePage(main.getWindow().getDecorView(), name);
        idle(home);
        home.findViewById(R.id.chat).performClick();
        Activity chat = start.follow();
        find(chat.getWindow().getDecorView(), "红包").performClick();
        idle(chat);
        return chat;
    }
}
