package app.room;

import androidx.fragment.app.Fragment;
import app.room.dialog.PersonalInfoDialog;
import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import gift.GiftManager;
import gift.RoomManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Sending gifts from a room's gift panel (礼物), against the API server and voice room stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendGiftTest {

    private final AppStart start = new AppStart();

    /**
     * Lyra (120 diamonds, 2 Roses in her backpack) enters Night Talk. A Rose (10) to Vega on seat 1: her balance drops
     * to 110, the gift message (sender, receiver, count) shows on the public screen and Vega's seat score is 10. A Rocket
     * (500) is refused with the server's message. A Rose to all seats (All) reaches Orion and Vega, and the room's top
     * three then holds both. "Send all" gives Vega her two backpack Roses, which empties the backpack.
     */
    @Test
    public void giftsToOneSeatAndToAllSeatsLowerTheBalanceAndReachTheSeats() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000004", "secret000", "Night Talk");
        RoomSelectGiftDialog panel = openPanel(room);
        assertEquals("Balance: 120 diamonds", balance(panel));
        pickSeat(panel, "10003");
        pick(room, panel, "Rose");
        panel.findViewById(R.id.tv_send).performClick();
        idle(room);
        assertEquals("送礼成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Balance: 110 diamonds", balance(panel));
        List<String> shown = texts(room.getWindow().getDecorView(), new ArrayList<>());
        int gift = shown.indexOf("x1");
        assertTrue(shown.toString(), gift >= 3 && "Lyra".equals(shown.get(gift - 3)) && "Vega".equals(shown.get(gift - 1)));
        assertEquals(10, seatScore(room, "10003", 10));

        pick(room, panel, "Rocket");
        panel.findViewById(R.id.tv_send).performClick();
        idle(room);
        assertEquals("钻石余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals("Balance: 110 diamonds", balance(panel));

        pickSeat(panel, "10003");
        panel.findViewById(R.id.tv_select_all).performClick();
        pick(room, panel, "Rose");
        panel.findViewById(R.id.tv_send).performClick();
        idle(room);
        assertEquals("Balance: 90 diamonds", balance(panel));
        assertEquals(10, seatScore(room, "10002", 10));
        assertEquals(20, seatScore(room, "10003", 20));
        assertEquals(2, ((RoomBaseFragment) room.getRoomFragment()).getViewModel().topThree.getValue().getCharm_users().size());

        panel.findViewById(R.id.tv_select_all).performClick();
        pickSeat(panel, "10003");
        panel.findViewById(R.id.tv_all_send).performClick();
        idle(room);
        DialogFragment confirm = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("dialog");
        confirm.getView().findViewById(R.id.positiveButton).performClick();
        idle(room);
        assertEquals(40, seatScore(room, "10003", 40));
        assertTrue(GiftManager.Companion.getInstance().getBags().get(2).isEmpty());
    }

    private static String balance(RoomSelectGiftDialog panel) {
        return ((TextView) panel.findViewById(R.id.tv_balance)).getText().toString();
    }

    /**
     * The seat score the room's seats show for the user {@code userId} (the host seat or a mic seat), once the room
     * has refreshed its scores after a gift: waits while no seat shows more than {@code atLeast}.
     */
    private static int seatScore(RoomCommonActivity room, String userId, int atLeast) throws Exception {
        int score = -1;
        for (int wait = 0; wait < 10 && score < atLeast; wait++) {
            idle(room);
            List<SeatBean> seats = new ArrayList<>(RoomManager.holder.getInstance().seatList);
            seats.add(((RoomBaseFragment) room.getRoomFragment()).getViewModel().currentSeat.getValue());
            for (SeatBean seat : seats) {
                if (seat != null && userId.equals(seat.getUserId())) {
                    score = seat.getSeatScore();
                }
            }
        }
        return score;
    }

    /** Taps 礼物 on the bottom bar and returns the gift panel that opens. */
    private static RoomSelectGiftDialog openPanel(RoomCommonActivity room) throws Exception {
        find(room.getWindow().getDecorView(), "礼物").performClick();
        idle(room);
        RoomSelectGiftDialog panel = popup(room.getWindow().getDecorView());
        assertNotNull(panel);
        return panel;
    }

    /** Taps the panel's receiver whose user id is {@code userId}. */
    private static void pickSeat(RoomSelectGiftDialog panel, String userId) {
        RecyclerView list = panel.findViewById(R.id.rv_list_user);
        List<?> seats = panel.getSeatAdapter().getData();
        for (int i = 0; i < seats.size(); i++) {
            if (userId.equals(((GiftSeatBean) seats.get(i)).getUserId())) {
                list.getChildAt(i).performClick();
            }
        }
    }

    /** Taps the gift named {@code name} on the panel's pages. */
    private static void pick(Activity room, RoomSelectGiftDialog panel, String name) throws Exception {
        ((View) find(panel, name).getParent()).performClick();
        idle(room);
    }

    private static RoomSelectGiftDialog popup(View view) {
        if (view instanceof RoomSelectGiftDialog) {
            return (RoomSelectGiftDialog) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RoomSelectGiftDialog found = popup(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lyra types a custom count past the int range, which is refused, then gives Vega a Rose; a tap on Vega's seat opens
     * Vega's card, whose gift wall shows the Rose received (1 of the 3 gifts).
     */
    @Test
    public void aGiftSentShowsOnTheReceiversGiftWall() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000004", "secret000", "Night Talk");
        RoomSelectGiftDialog panel = openPanel(room);
        panel.findViewById(R.id.et_input_num).performClick();
        idle(room);
        find(room.getWindow().getDecorView(), "自定义").performClick();
        idle(room);
        ((TextView) room.getWindow().getDecorView().findViewById(R.id.et_input)).setText("99999999999");
        room.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        idle(room);
        assertEquals("请输入大于0的数字", ShadowToast.getTextOfLatestToast());
        pickSeat(panel, "10003");
        pick(room, panel, "Rose");
        panel.findViewById(R.id.tv_send).performClick();
        idle(room);
        ((RecyclerView) room.findViewById(R.id.rv_seat)).getChildAt(0).performClick();
        idle(room);
        for (Fragment card : room.getSupportFragmentManager().getFragments()) {
            if (card instanceof PersonalInfoDialog) {
                assertEquals(1, ((RecyclerView) card.requireView().findViewById(R.id.rv_giftwall)).getAdapter().getItemCount());
                card.requireView().findViewById(R.id.lighton).performClick();
            }
        }
        Activity wall = start.follow();
        idle(wall);
        assertNotNull(texts(wall.getWindow().getDecorView(), new ArrayList<>()).toString(), find(wall.getWindow().getDecorView(), "1/3"));
    }
}
