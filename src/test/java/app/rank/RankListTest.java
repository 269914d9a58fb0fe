package app.rank;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.layOut;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.view.title.LiveTitleView;

import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rank lists against the API server stand-in, whose data file has gifts of the last days in Night Talk and Coffee
 * Corner (Orion gave Lyra 300 diamonds, Luna gave Vega 100 and Orion 50) and none today.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankListTest {

    private final AppStart start = new AppStart();

    /**
     * Lyra enters Night Talk and opens its rank lists from the title's top-users box: today's contribution list is
     * empty. She gives Orion a Crown and a Rose (110): the list then shows her, and the guardian page's second podium
     * slot shows the third pair (Luna to Vega, 100) with Luna's level beside it. On the home page's rank screen, the
     * week's charm list ranks Lyra (300), Orion (50 + 110) and Vega (100), and the day list only Orion.
     */
    @Test
    public void roomAndGlobalListsFollowTheGiftsSent() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000004", "secret000", "Night Talk");
        VoiceRoomRankActivity rank = openRoomRank(room);
        assertEquals(0, contributions(rank).getAdapter().getItemCount());
        rank.finish();
        start.back();

        sendGift(room, "10002", "Crown");
        sendGift(room, "10002", "Rose");
        rank = openRoomRank(room);
        RecyclerView contributions = contributions(rank);
        assertEquals(1, contributions.getAdapter().getItemCount());
        layOut(contributions);
        assertEquals(Arrays.asList("1", "Lyra", ""), texts(contributions.getChildAt(0), new ArrayList<>()));
        View guardians = ((FragmentActivity) rank).getSupportFragmentManager().findFragmentByTag("f3").requireView();
        layOut(guardians);
        assertEquals("Luna", ((TextView) guardians.findViewById(R.id.tv_2)).getText().toString());
        View slotTwoValue = guardians.findViewById(R.id.tv_value_2);
        ViewGroup podium = (ViewGroup) slotTwoValue.getParent();
        assertEquals("Lv.3", ((TextView) podium.getChildAt(podium.indexOfChild(slotTwoValue) + 1)).getText().toString());
        rank.finish();
        start.back();

        room.finish();
        Activity main = start.back();
        main.findViewById(R.id.iv_rank).performClick();
        GlobalRankActivity global = (GlobalRankActivity) start.follow();
        idle(global);
        assertEquals("Orion", ((TextView) global.findViewById(R.id.tv_name1)).getText().toString());
        assertEquals("暂未上榜", ((TextView) global.findViewById(R.id.tv_in_rank)).getText().toString());
        global.findViewById(R.id.tv_week).performClick();
        idle(global);
        // The podium's middle slot is the first, its left one (tv_name3) the second and its right one the third.
        assertEquals(Arrays.asList("Lyra", "Orion", "Vega"), Arrays.asList(text(global, R.id.tv_name1), text(global, R.id.tv_name3), text(global, R.id.tv_name2)));
        assertEquals("1", text(global, R.id.tv_number));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the room title's top-users box and returns the room's rank screen that opens. */
    private VoiceRoomRankActivity openRoomRank(RoomCommonActivity room) throws Exception {
        ((ViewGroup) titleView(room.getWindow().getDecorView())).getChildAt(2).performClick();
        VoiceRoomRankActivity rank = (VoiceRoomRankActivity) start.follow();
        idle(rank);
        return rank;
    }

    /** The contribution page's list, the first tab a visitor sees. */
    private static RecyclerView contributions(VoiceRoomRankActivity rank) {
        return ((FragmentActivity) rank).getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv_list);
    }

    /** Gives one of the named gift to the user {@code userId} from the room's gift panel (礼物). */
    private static void sendGift(RoomCommonActivity room, String userId, String gift) throws Exception {
        find(room.getWindow().getDecorView(), "礼物").performClick();
        idle(room);
        RoomSelectGiftDialog panel = (RoomSelectGiftDialog) of(room.getWindow().getDecorView(), RoomSelectGiftDialog.class);
        RecyclerView seats = panel.findViewById(R.id.rv_list_user);
        List<?> users = panel.getSeatAdapter().getData();
        for (int i = 0; i < users.size(); i++) {
            if (userId.equals(((GiftSeatBean) users.get(i)).getUserId()) && !((GiftSeatBean) users.get(i)).isSelected()) {
                seats.getChildAt(i).performClick();
            }
        }
        ((View) find(panel, gift).getParent()).performClick();
        idle(room);
        panel.findViewById(R.id.tv_send).performClick();
        idle(room);
        panel.dismiss();
        idle(room);
    }

    private static View titleView(View view) {
        return of(view, LiveTitleView.class);
    }

    private static View of(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = of(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
