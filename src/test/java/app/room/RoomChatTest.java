/*
 * Exercises room chat: sending through the chat input, messages from other members arriving on the
 * public screen, the owner's clear and close controls, and the in-room conversation list. send
 * opens the input from bb_view through InputPanelLauncher.popupView. publicScreen finds the
 * message list by its adapter type rather than by id. Server-side actions are injected through
 * VoiceRoomServer and the IM conversation manager, and each is followed by idle, so the screen
 * shows them before texts reads it.
 */
package app.room;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.layOut;
import static app.start.AppStart.openRoomSetting;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomServer;

import app.room.dialog.MessageListDialog;
import app.room.dialog.PublicScreenDialog;
import app.room.message.BaseMessageFragment;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import gift.InputPanelLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Room chat from the start: the public screen, the chat input and the private messages list, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomChatTest {

    /**
     * Logs in and enters rooms. Each test gets its own instance.
     */
    private final AppStart start = new AppStart();

    /**
     * Luna enters Night Talk: the public screen shows her join message; an empty text is not sent; "hello all" shows
     * with her name; what Vega says in the room reaches her public screen with Vega's name.
     */
    @Test
    public void aTextSentShowsOnThePublicScreenWithTheSendersName() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000001", "secret123", "Night Talk");
        RecyclerView screen = publicScreen(room.getWindow().getDecorView());
        assertNotNull(screen);
        // Entering must post a join line for the user. No message from the user is shown yet.
        assertTrue(texts(screen, new ArrayList<>()).toString(), texts(screen, new ArrayList<>()).contains("Luna joined the room"));
        assertFalse(texts(screen, new ArrayList<>()).contains("Luna: "));
        // The row count taken here is the baseline that the empty send must leave unchanged.
        int rows = screen.getAdapter().getItemCount();

        send(room, "");
        assertEquals(rows, screen.getAdapter().getItemCount());

        send(room, "hello all");
        assertTrue(texts(screen, new ArrayList<>()).toString(), texts(screen, new ArrayList<>()).contains("Luna: hello all"));

        TRTCVoiceRoomDef.UserInfo vega = new TRTCVoiceRoomDef.UserInfo();
        vega.userId = "10003";
        vega.userName = "Vega";
        // Sends a text to room 101 on the server as user 10003 named Vega. It reaches the screen
        // only after idle, shown with the sender's name.
        VoiceRoomServer.getInstance().sendRoomTextMsg(101, "hi Luna", vega);
        idle(room);
        assertTrue(texts(screen, new ArrayList<>()).toString(), texts(screen, new ArrayList<>()).contains("Vega: hi Luna"));
    }

    /**
     * Orion, owner of Night Talk, taps ··· → Public screen → clear: what was said there is gone. He closes the public
     * chat there: the chat input is refused (公屏已关闭) until he opens it again, and then his text shows.
     */
    @Test
    public void theOwnerClearsClosesAndReopensThePublicScreen() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000002", "secret456", "Night Talk");
        RecyclerView screen = publicScreen(room.getWindow().getDecorView());
        send(room, "hello all");
        assertTrue(texts(screen, new ArrayList<>()).toString(), texts(screen, new ArrayList<>()).contains("Orion: hello all"));

        // openRoomSetting opens the room's settings and returns the PublicScreenDialog reached
        // through tv_room_manager_scren. tv_clean clears the screen.
        openRoomSetting(room, R.id.tv_room_manager_scren, PublicScreenDialog.class).requireView().findViewById(R.id.tv_clean).performClick();
        idle(room);
        // The cleared list is laid out again, so texts no longer reads the old rows.
        layOut(screen);
        assertFalse(texts(screen, new ArrayList<>()).toString(), texts(screen, new ArrayList<>()).contains("Orion: hello all"));

        // tv_close is a toggle: this first tap closes the public chat, and the later tap opens it
        // again.
        openRoomSetting(room, R.id.tv_room_manager_scren, PublicScreenDialog.class).requireView().findViewById(R.id.tv_close).performClick();
        idle(room);
        assertEquals("关闭聊天成功", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) room.findViewById(R.id.bb_view)).getChildAt(0).performClick();
        idle(room);
        // While the chat is closed, even opening the input from bb_view is refused with this
        // toast.
        assertEquals("公屏已关闭", ShadowToast.getTextOfLatestToast());

        openRoomSetting(room, R.id.tv_room_manager_scren, PublicScreenDialog.class).requireView().findViewById(R.id.tv_close).performClick();
        idle(room);
        assertEquals("打开聊天成功", ShadowToast.getTextOfLatestToast());
        send(room, "back again");
        assertTrue(texts(screen, new ArrayList<>()).toString(), texts(screen, new ArrayList<>()).contains("Orion: back again"));
    }

    /** The 消息 button opens the in-room list of Luna's IM conversations. */
    @Test
    public void theMessagesButtonListsTheConversations() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000001", "secret123", "Night Talk");
        // Stores a conversation under user 10001 with 10002, named Orion. The 2 passed here is the
        // unread count the list must show as 2条未读消息.
        V2TIMManager.getConversationManager().putConversation("10001", new V2TIMConversation("10002", "Orion", "", 2));
        ((View) find(room.getWindow().getDecorView(), "消息").getParent()).performClick();
        idle(room);
        MessageListDialog dialog = null;
        // The dialog may be shown in the room fragment's child manager or in the activity's
        // manager. Both are searched, and a match in the activity's manager wins.
        for (Fragment shown : room.getRoomFragment().getChildFragmentManager().getFragments()) {
            if (shown instanceof MessageListDialog) {
                dialog = (MessageListDialog) shown;
            }
        }
        for (Fragment shown : room.getSupportFragmentManager().getFragments()) {
            if (shown instanceof MessageListDialog) {
                dialog = (MessageListDialog) shown;
            }
        }
        assertNotNull(dialog);
        View list = ((DialogFragment) dialog).getView();
        // The dialog's rows are bound only after layOut, so texts can see them.
        layOut(list);
        List<String> shown = texts(list, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Orion") && shown.contains("2条未读消息"));
    }

    /** Opens the chat input from the bottom bar, types {@code text} and taps send. */
    private static void send(Activity room, String text) throws InterruptedException {
        ViewGroup bottomBar = room.findViewById(R.id.bb_view);
        bottomBar.getChildAt(0).performClick();
        idle(room);
        View input = InputPanelLauncher.popupView;
        // popupView must be set by the bottom bar tap. Otherwise the input is not open and the
        // test fails here.
        assertNotNull(input);
        ((TextView) input.findViewById(R.id.et_input)).setText(text);
        input.findViewById(R.id.iv_send).performClick();
        // idle lets the send reach the server and the reply update the public screen before the
        // caller checks it.
        idle(room);
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView whose adapter is a
     * MessageListAdapter. Returns null when the tree has none.
     */
    private static RecyclerView publicScreen(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseMessageFragment.MessageListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = publicScreen(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
