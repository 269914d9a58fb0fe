package app.room;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.layOut;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import app.room.dialog.LoudSpeakerDialog;
import app.room.dialog.MicRelationDialog;
import app.room.dialog.RelationSelectDialog;
import app.room.dialog.RelationTimeDialog;
import app.room.dialog.RoomConfigDialog;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import gift.InputPanelLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The loudspeaker (from the chat input) and the mic relations (from the room menu), against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoudspeakerAndRelationTest {

    private final AppStart start = new AppStart();

    /**
     * Lyra (120 diamonds, one free small loudspeaker message) in Night Talk: her first small message is free and shows
     * on the public screen; the second is paid (10), which her balance on the recharge entry then shows; a big one (150)
     * is refused.
     */
    @Test
    public void aLoudspeakerMessageShowsOnThePublicScreenAndIsPaidOnceTheFreeOneIsUsed() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000004", "secret000", "Night Talk");
        LoudSpeakerDialog dialog = openLoudspeaker(room);
        assertEquals("Free times: 1", dialog.tvFree.getText().toString());
        assertEquals("Diamonds: 120 · Recharge", dialog.tvSend.getText().toString());
        send(room, dialog, "hello night");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shownBy(room, "Lyra", "hello night"));

        dialog = openLoudspeaker(room);
        assertEquals("Free times: 0", dialog.tvFree.getText().toString());
        send(room, dialog, "second one");
        assertTrue(shownBy(room, "Lyra", "second one"));

        dialog = openLoudspeaker(room);
        assertEquals("Diamonds: 110 · Recharge", dialog.tvSend.getText().toString());
        dialog.tabLayout.getTabAt(1).select();
        idle(room);
        send(room, dialog, "to every room");
        assertEquals("钻石余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertFalse(shownBy(room, "Lyra", "to every room"));

        // The screen turns with the dialog open: the restored dialog still takes what is typed on its restored page.
        room.recreate();
        room = (RoomCommonActivity) start.back();
        dialog = (LoudSpeakerDialog) shown(room.getSupportFragmentManager(), LoudSpeakerDialog.class);
        layOut(dialog.requireDialog().getWindow().getDecorView());
        send(room, dialog, "after turning");
        assertEquals("钻石余额不足，请先充值", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Orion, owner of the CP room Heart Link, opens 麦位关系 from the room menu; saving with no mic group is refused;
     * a CP relation on the first group (seats 1 and 2) for 10 minutes shows that pair's heart.
     */
    @Test
    public void aRelationSetBetweenTwoSeatsIsShown() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000002", "secret456", "Heart Link");
        View heart = room.findViewById(R.id.fl_heart_1);
        assertEquals(View.INVISIBLE, heart.getVisibility());
        FragmentManager fragments = room.getRoomFragment().getChildFragmentManager();
        find(room.getWindow().getDecorView(), "···").performClick();
        idle(room);
        ((RoomConfigDialog) shown(fragments, RoomConfigDialog.class)).binding.tvRelation.performClick();
        idle(room);
        MicRelationDialog relation = (MicRelationDialog) shown(fragments, MicRelationDialog.class);
        View form = relation.requireView();

        form.findViewById(R.id.tv_save).performClick();
        idle(room);
        assertEquals("请选择麦组", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_mic).performClick();
        idle(room);
        Dialog groups = ShadowDialog.getLatestDialog();
        find(groups.getWindow().getDecorView(), "第一组").performClick();
        form.findViewById(R.id.tv_relation).performClick();
        idle(room);
        RecyclerView kinds = ((RelationSelectDialog) shown(fragments, RelationSelectDialog.class)).binding.listView;
        layOut(kinds);
        ((View) find(kinds, "CP")).performClick();
        form.findViewById(R.id.tv_time).performClick();
        idle(room);
        View times = ((DialogFragment) shown(fragments, RelationTimeDialog.class)).requireView();
        assertNotNull(texts(times, new ArrayList<>()).toString(), find(times, "10分钟"));
        find(times, "10分钟").performClick();
        idle(room);
        assertEquals("CP", ((TextView) form.findViewById(R.id.tv_relation)).getText().toString());

        form.findViewById(R.id.tv_save).performClick();
        idle(room);
        assertEquals("亲密关系设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, heart.getVisibility());
        assertEquals("0", ((TextView) room.findViewById(R.id.tv_heart_1)).getText().toString());
    }

    /** Opens the chat input from the bottom bar and taps its loudspeaker icon; returns the loudspeaker dialog. */
    private static LoudSpeakerDialog openLoudspeaker(RoomCommonActivity room) throws Exception {
        ((ViewGroup) room.findViewById(R.id.bb_view)).getChildAt(0).performClick();
        idle(room);
        InputPanelLauncher.popupView.findViewById(R.id.iv_right).performClick();
        idle(room);
        LoudSpeakerDialog dialog = (LoudSpeakerDialog) shown(room.getSupportFragmentManager(), LoudSpeakerDialog.class);
        layOut(dialog.requireDialog().getWindow().getDecorView());
        idle(room);
        layOut(dialog.requireDialog().getWindow().getDecorView());
        return dialog;
    }

    /** Types the message on the dialog's page in view and taps Send. */
    private static void send(RoomCommonActivity room, LoudSpeakerDialog dialog, String message) throws Exception {
        RecyclerView pages = (RecyclerView) dialog.viewPager.getChildAt(0);
        layOut(pages);
        View page = pages.findViewHolderForAdapterPosition(dialog.viewPager.getCurrentItem()).itemView;
        ((EditText) editText(page)).setText(message);
        find(dialog.requireView(), "Send").performClick();
        idle(room);
    }

    /** Whether the room screen shows {@code message} in a row with the sender's name {@code name}. */
    private static boolean shownBy(RoomCommonActivity room, String name, String message) {
        List<String> shown = texts(room.getWindow().getDecorView(), new ArrayList<>());
        int row = shown.indexOf(message);
        return row > 0 && shown.subList(Math.max(0, row - 3), row).contains(name);
    }

    private static View editText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown fragment of {@code type} in {@code fragments} or in the fragment manager of one of them. */
    private static Fragment shown(FragmentManager fragments, Class<?> type) {
        List<Fragment> all = new ArrayList<>(fragments.getFragments());
        for (Fragment fragment : fragments.getFragments()) {
            all.addAll(fragment.getChildFragmentManager().getFragments());
        }
        for (Fragment fragment : all) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        assertNotNull(type.getSimpleName() + " not shown", null);
        return null;
    }
}
