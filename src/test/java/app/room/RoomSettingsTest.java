package app.room;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.layOut;
import static app.start.AppStart.openRoomSetting;
import static app.start.AppStart.roomSheet;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.view.avatar.SeatAvatarView;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomServer;

import action.RoomPasswordDialog;
import app.data.LoginUserManager;
import app.media.picker.EditRoomDialog;
import app.room.dialog.ChangePasswordDialog;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.MicCountDialog;
import app.room.dialog.SeatManagerDialog;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The owner's room settings from the start: room info, password, seat counting, admins and kicking out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomSettingsTest {

    /**
     * Orion renames Night Talk to Night Owls (Room info) and locks it with 1234 (Lock room); the room's title shows the
     * new name; the seats show their scores while the seat counting (麦位计数) sheet says it is on, and hide them once he
     * switches it off, until he switches it on again; in 管理员 he makes Vega an admin and she is
     * listed under the admins. Then Luna taps Night Owls: she is asked for the password, a wrong one keeps her out,
     * 1234 lets her in.
     */
    @Test
    public void theOwnerRenamesLocksAndSetsAnAdmin() throws Exception {
        AppStart orion = new AppStart();
        RoomCommonActivity room = orion.enterRoom("13900000002", "secret456", "Night Talk");

        EditRoomDialog edit = openRoomSetting(room, R.id.tv_room_info, EditRoomDialog.class);
        ((TextView) edit.getView().findViewById(R.id.et_title)).setText("Night Owls");
        edit.getView().findViewById(R.id.tv_save).performClick();
        idle(room);
        idle(room);
        assertNotNull(texts(room.getWindow().getDecorView(), new ArrayList<>()).toString(), find(room.getWindow().getDecorView(), "Night Owls"));

        ChangePasswordDialog lock = openRoomSetting(room, R.id.tv_room_lock, ChangePasswordDialog.class);
        View sheet = lock.getView();
        ((TextView) child(sheet, android.widget.EditText.class)).setText("1234");
        find(sheet, "确定").performClick();
        idle(room);

        assertTrue(charmsShown(room));
        for (int taps = 0; taps < 2; taps++) {
            MicCountDialog counting = openRoomSetting(room, R.id.tv_room_mic_count, MicCountDialog.class);
            assertTrue(texts(counting.getView(), new ArrayList<>()).contains(room.getString(taps == 0 ? R.string.room_on_mic_count : R.string.room_off_mic_count)));
            counting.getView().findViewById(R.id.tv_switch).performClick();
            idle(room);
            assertEquals(taps == 1, charmsShown(room));
        }

        openRoomSetting(room, R.id.tv_room_manager, null);
        ManagerSettingActivity managers = (ManagerSettingActivity) orion.follow();
        idle(managers);
        RecyclerView list = managers.findViewById(R.id.rv_list);
        assertEquals("[管理员(0), 在线用户, Orion, Set as manager, Vega, Set as manager]", texts(list, new ArrayList<>()).toString());
        row(list, "Vega").findViewById(R.id.tv_setting).performClick();
        idle(managers);
        assertEquals("[管理员(1), Vega, Remove, 在线用户, Orion, Set as manager, Vega]", texts(list, new ArrayList<>()).toString());

        LoginUserManager.companion.getInstance().logout();
        AppStart luna = new AppStart();
        Activity main = luna.login("13900000001", "secret123");
        AppStart.tapRoom(main, "Night Owls");
        RoomPasswordDialog ask = (RoomPasswordDialog) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(RoomPasswordDialog.TAG);
        assertNotNull("a locked room asks for its password", ask);
        ((TextView) child(ask.getView(), android.widget.EditText.class)).setText("1111");
        find(ask.getView(), "进入房间").performClick();
        assertNull(luna.follow());
        assertTrue(ask.isAdded());
        ((TextView) child(ask.getView(), android.widget.EditText.class)).setText("1234");
        find(ask.getView(), "进入房间").performClick();
        Activity entered = luna.follow();
        assertTrue(String.valueOf(entered), entered instanceof RoomCommonActivity);
        idle(entered);
        assertTrue(VoiceRoomServer.getInstance().memberIds(101).contains("10001"));
    }

    /**
     * Orion taps Vega's seat, 踢出, closes the reasons, opens them again, taps the fourth reason and 1 minute: Vega
     * leaves her seat and the room. The screen turns while Orion's Room info is open: it comes back without the sheet.
     * When Vega then taps Night Talk, she is told she was kicked out and no room opens.
     */
    @Test
    public void aKickedOutUserCantComeBack() throws Exception {
        AppStart orion = new AppStart();
        RoomCommonActivity room = orion.enterRoom("13900000002", "secret456", "Night Talk");
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        seats.getChildAt(0).performClick();
        idle(room);
        SeatManagerDialog seatSheet = roomSheet(room, SeatManagerDialog.class);
        assertNotNull(seatSheet);
        seatSheet.getView().findViewById(R.id.tv_kickout).performClick();
        idle(room);
        KickoutReasonDialog reason = roomSheet(room, KickoutReasonDialog.class);
        assertNotNull(reason);
        reason.getView().findViewById(R.id.close_view).performClick();
        idle(room);
        assertNull(roomSheet(room, KickoutReasonDialog.class));
        seats.getChildAt(0).performClick();
        idle(room);
        roomSheet(room, SeatManagerDialog.class).getView().findViewById(R.id.tv_kickout).performClick();
        idle(room);
        reason = roomSheet(room, KickoutReasonDialog.class);
        reason.getView().findViewById(R.id.action_view).performClick();
        idle(room);
        KickoutTimeDialog time = roomSheet(room, KickoutTimeDialog.class);
        assertNotNull(time);
        find(time.getView(), "1 minute").performClick();
        idle(room);
        assertFalse(VoiceRoomServer.getInstance().memberIds(101).contains("10003"));
        assertFalse("10003".equals(VoiceRoomServer.getInstance().seatInfoList(101).get(1).userId));
        // The screen turns while Room info is open: the room comes back, the sheet (its room lost) closed.
        openRoomSetting(room, R.id.tv_room_info, EditRoomDialog.class);
        room.recreate();
        assertTrue(((RoomCommonActivity) orion.back()).getSupportFragmentManager().getFragments().stream().noneMatch(EditRoomDialog.class::isInstance));

        LoginUserManager.companion.getInstance().logout();
        AppStart vega = new AppStart();
        Activity main = vega.login("13900000003", "secret789");
        AppStart.tapRoom(main, "Night Talk");
        assertNull(vega.follow());
        assertFalse(VoiceRoomServer.getInstance().memberIds(101).contains("10003"));
    }

    /** Whether the seats show their scores (the host seat's charm). */
    private static boolean charmsShown(RoomCommonActivity room) {
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        return ((SeatAvatarView) seats.getChildAt(0)).getCharmVisible();
    }

    private static View child(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = child(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String name) {
        View item = find(list, name);
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        return item;
    }
}
