/*
 * Enters party rooms through AppStart.enterRoom and checks the mic seats, the minimised room, and
 * leaving it against the VoiceRoomServer state. Seats are changed both by tapping rv_seat rows and
 * by calling the server directly, then checked through RoomManager and seatInfoList. Each tap is
 * followed by idle, so the app's calls and redraws finish before the next assertion.
 */
package app.room;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.layOut;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.HomeFragment4;
import com.star.cosmo.home.bean.GalnoRixBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomServer;

import app.room.listener.VoiceRoomFragment;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import gift.RoomManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Entering a party room from the home list, its mic seats, the float window and leaving, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnterRoomTest {

    /**
     * Logs in, enters rooms and follows or returns to activities. Each test gets its own instance.
     */
    private final AppStart start = new AppStart();

    /**
     * Luna enters Night Talk: its owner and Vega show on their seats; a seat Vega moves to just before her tap is
     * refused; she takes a free seat and leaves it, minimises the room to the float window, comes back through it,
     * and closes it, which takes her out of the room. The home list's footprints then start with Night Talk.
     */
    @Test
    public void aGuestSitsLeavesTheSeatMinimisesAndLeaves() throws Exception {
        // The first fixture account enters room "Night Talk". Its server room id, used below, is
        // 101.
        RoomCommonActivity room = start.enterRoom("13900000001", "secret123", "Night Talk");
        Fragment fragment = room.getRoomFragment();
        assertTrue(String.valueOf(fragment), fragment instanceof VoiceRoomFragment);
        List<String> shown = texts(room.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Orion") && shown.contains("Vega"));

        RecyclerView seats = room.findViewById(R.id.rv_seat);
        // Moves user 10003 onto seat 3 of room 101 on the server before the tap. Child i of
        // rv_seat is checked against seat index i + 1, as with child 3 and get(4) below.
        VoiceRoomServer.getInstance().userEnterSeat(101, 3, "10003");
        seats.getChildAt(2).performClick();
        idle(room);
        assertEquals("seat is taken or closed", ShadowToast.getTextOfLatestToast());
        // The refused tap must leave this user off every seat.
        assertFalse(RoomManager.holder.getInstance().isSelfOnSeat());

        seats.getChildAt(3).performClick();
        idle(room);
        assertTrue(RoomManager.holder.getInstance().isSelfOnSeat());
        // Tapping child 3 puts user 10001 at seat index 4 of room 101.
        assertEquals("10001", VoiceRoomServer.getInstance().seatInfoList(101).get(4).userId);
        // Tapping one's own seat again opens a dialog instead of taking a seat. The loop keeps the
        // last DialogFragment it finds.
        seats.getChildAt(3).performClick();
        idle(room);
        DialogFragment micDialog = null;
        for (Fragment shownFragment : fragment.getParentFragmentManager().getFragments()) {
            if (shownFragment instanceof DialogFragment) {
                micDialog = (DialogFragment) shownFragment;
            }
        }
        assertNotNull(micDialog);
        find(micDialog.getView(), "Leave seat").performClick();
        idle(room);
        assertFalse(RoomManager.holder.getInstance().isSelfOnSeat());

        ViewGroup bottomBar = room.findViewById(R.id.bb_view);
        // The last child of bb_view is tapped, and the room activity must finish.
        bottomBar.getChildAt(bottomBar.getChildCount() - 1).performClick();
        assertTrue(room.isFinishing());
        start.back();
        // Exactly one entry is expected in xf.f_2.l after the room is minimised. Its c view holds
        // the ll_layout and iv_close used below.
        assertEquals(1, xf.f_2.l.size());
        xf.f_2.l.get(0).c.findViewById(R.id.ll_layout).performClick();
        Activity again = start.follow();
        // Reopening through ll_layout must start the room screen again for room 101.
        assertEquals(101, again.getIntent().getIntExtra(RoomCommonActivity.EXTRA_ROOM_ID, 0));
        idle(again);
        // Back in the room, xf.f_2.l must be empty again.
        assertEquals(0, xf.f_2.l.size());
        bottomBar = again.findViewById(R.id.bb_view);
        bottomBar.getChildAt(bottomBar.getChildCount() - 1).performClick();
        Activity main = start.back();
        // This time the entry's iv_close is tapped from the main screen. That must empty xf.f_2.l
        // and remove user 10001 from room 101's members.
        xf.f_2.l.get(0).c.findViewById(R.id.iv_close).performClick();
        idle(main);
        assertEquals(0, xf.f_2.l.size());
        assertFalse(VoiceRoomServer.getInstance().memberIds(101).contains("10001"));
        int footprints = 0;
        for (Fragment page : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment4) {
                // Item 1 of HomeFragment4's adapter is cast to QuickMultipleEntity. Its first
                // GalnoRixBean must name the room just left.
                List<GalnoRixBean> marks = ((QuickMultipleEntity) ((HomeFragment4) page).adapter.getData().get(1)).getGalnorixList();
                assertEquals("Night Talk", marks.get(0).getRoomName());
                footprints++;
            }
        }
        // Exactly one HomeFragment4 must be among the main screen's fragments, so the footprint
        // check ran once.
        assertEquals(1, footprints);
    }

    /** Luna owns Coffee Corner, which asks for applying: she agrees to Lyra's application and Lyra is on the seat she asked for. */
    @Test
    public void theOwnerAgreesToAnApplication() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000001", "secret123", "Coffee Corner");
        find(room.getWindow().getDecorView(), "排麦").performClick();
        idle(room);
        DialogFragment sheet = null;
        // The sheet opened by the 排麦 tap is looked up among the room fragment's child fragments.
        // The last DialogFragment found wins.
        for (Fragment shown : room.getRoomFragment().getChildFragmentManager().getFragments()) {
            if (shown instanceof DialogFragment) {
                sheet = (DialogFragment) shown;
            }
        }
        assertNotNull(sheet);
        View sheetView = sheet.getView();
        // The sheet's rows are bound only after layOut, so "Lyra" and tv_agree can be found.
        layOut(sheetView);
        assertNotNull(find(sheetView, "Lyra"));
        sheetView.findViewById(R.id.tv_agree).performClick();
        idle(room);
        // Agreeing puts user 10004 at seat index 2 of room 102.
        assertEquals("10004", VoiceRoomServer.getInstance().seatInfoList(102).get(2).userId);
    }
}
