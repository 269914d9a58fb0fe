package app.room;

import static app.start.AppStart.idle;
import static app.start.AppStart.shown;
import static app.start.AppStart.tapGameBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import app.room.dialog.GameSingingDialog;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import coil.util.CoilUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The room's mini-games opened from the room's game banner, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomGamesTest {

    /**
     * Lyra (12 points in the singing box) opens its banner: her score shows 12. One normal box (2 points) leaves 10;
     * ten boxes (20 points) are refused with the dialog's own message and the score stays.
     */
    @Test
    public void aBoxOpenedCostsItsPriceAndOneThePointsCantPayIsRefused() throws Exception {
        RoomCommonActivity room = new AppStart().enterRoom("13900000004", "secret000", "Night Talk");
        GameSingingDialog game = openSingingBox(room);
        assertEquals("12", game.binding.tvCount2.getText().toString());

        game.binding.ivAnimBg1.performClick();
        idle(room);
        assertEquals("10", game.binding.tvCount2.getText().toString());

        game.binding.ivAnimBg2.performClick();
        idle(room);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals("10", game.binding.tvCount2.getText().toString());
    }

    /** The singing box's rank switch shows that Lyra is on the rank; a tap hides her, and the switch shows it. */
    @Test
    public void theRankSwitchHidesFromTheActivityRank() throws Exception {
        RoomCommonActivity room = new AppStart().enterRoom("13900000004", "secret000", "Night Talk");
        GameSingingDialog game = openSingingBox(room);
        assertEquals(R.mipmap.room_game_on_bg, CoilUtils.result(game.binding.getRoot().findViewById(R.id.sw_rank)).getRequest().getData());

        game.binding.getRoot().findViewById(R.id.sw_rank).performClick();
        idle(room);
        assertEquals(R.mipmap.room_game_off_bg, CoilUtils.result(game.binding.getRoot().findViewById(R.id.sw_rank)).getRequest().getData());
    }

    /** Turns the room's game banner to its second page (the singing box) and taps it. */
    private static GameSingingDialog openSingingBox(RoomCommonActivity room) throws Exception {
        tapGameBanner(room, 1);
        return shown(room, GameSingingDialog.class);
    }
}
