/*
 * Drives the room's background-music screen from a room through to playback: the test enters a
 * room, opens the music screen through the room menu and checks its list, then leaves, adds a song
 * to the ApiServer state, and reopens the screen so the new song is listed. It then plays and
 * pauses that song and reads the result from the MusicPlayerManager singleton and the screen's
 * view model. openMusic is the only way into the screen and relies on the shared AppStart to pick
 * up the activity that the menu starts.
 */
package app.room;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.ui.music.MusicRoomActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import apiserver.ApiServer;
import app.binding2.SettingsBinding;
import app.room.dialog.RoomConfigDialog;
import app.start.AppStart;
import gift.MusicPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The room's background music, opened from the room menu, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomMusicTest {

    /**
     * One AppStart per test instance; openMusic uses it to follow the started music screen, so
     * every navigation step of the test goes through this same object.
     */
    private final AppStart start = new AppStart();

    /**
     * Orion in Night Talk opens the music screen from the room menu: it lists the library; a song uploaded meanwhile
     * is in the next list; tapping it plays it in the room, and the play button pauses it.
     */
    @Test
    public void aSongAddedIsListedPlayedAndPaused() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000002", "secret456", "Night Talk");
        MusicRoomActivity music = openMusic(room);
        // texts gathers the list's visible strings into the given list; the uploaded title must be
        // absent here so its later presence proves the screen reloaded from the server.
        List<String> shown = texts(music.getBinding().recyclerList, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Moon River"));
        assertFalse(shown.toString(), shown.contains("Night Song"));

        // The title bar's first child closes the screen and back returns to the room, so the
        // second openMusic builds a fresh screen that asks the server for the list again.
        music.getBinding().titleBar.getChildAt(0).performClick();
        start.back();
        ApiServer.start().state().addMusic("Night Song", "Vega", "https://127.0.0.1/music/night-song.mp3");
        music = openMusic(room);
        SettingsBinding binding = music.getBinding();
        shown = texts(binding.recyclerList, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Night Song"));

        // find returns the text view holding the title; climbing parents until the direct child of
        // the RecyclerView yields the row whose click starts playback.
        View row = find(binding.recyclerList, "Night Song");
        while (row.getParent() != binding.recyclerList) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle(music);
        // Read only after idle, since playback starts once the click's queued work has run.
        MusicPlayerManager player = MusicPlayerManager.Companion.getInstance();
        assertTrue(player.playing);
        // logLive holds the name of the player's last callback, so it turns from onStart here to
        // onPause after the button tap.
        assertEquals("onStart", music.getViewModel().logLive.getValue());
        assertEquals("Night Song", binding.priceText.getText().toString());

        binding.playButton.performClick();
        idle(music);
        assertFalse(player.playing);
        assertEquals("onPause", music.getViewModel().logLive.getValue());
    }

    /** Opens the room menu (···) and its music entry; returns the music screen. */
    private MusicRoomActivity openMusic(RoomCommonActivity room) throws Exception {
        // The menu sheet is a child of the room fragment's own fragment manager, not the
        // activity's, so it is looked up there; the loop keeps the last match and assertNotNull
        // fails when the menu never opened.
        find(room.getWindow().getDecorView(), "···").performClick();
        idle(room);
        RoomConfigDialog menu = null;
        for (Fragment fragment : room.getRoomFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof RoomConfigDialog) {
                menu = (RoomConfigDialog) fragment;
            }
        }
        assertNotNull(menu);
        menu.binding.tvMultiAction.performClick();
        // tvMultiAction starts the music activity; follow returns it, and idle lets it load its
        // list before the caller reads it.
        MusicRoomActivity music = (MusicRoomActivity) start.follow();
        idle(music);
        return music;
    }
}
