package app.room;

import static app.start.AppStart.idle;
import static app.start.AppStart.shown;
import static app.start.AppStart.tapGameBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;


import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import app.room.dialog.WishDialog;
import app.room.dialog.WishObtainDialog;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import coil.util.CoilUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The room's wish box, opened from the room's game banner, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WishGameTest {

    /**
     * Lyra (150 keys in the wish box) opens its banner (the fourth page): her keys show 150. Opening 100 boxes leaves
     * 50 and shows the gifts won; 500 boxes are refused with the dialog's own message and the keys stay.
     */
    @Test
    public void boxesOpenedCostTheirKeysAndOnesTheKeysCantPayAreRefused() throws Exception {
        RoomCommonActivity room = new AppStart().enterRoom("13900000004", "secret000", "Night Talk");
        tapGameBanner(room, 3);
        WishDialog game = (WishDialog) shown(room, WishDialog.class);
        assertEquals("150", game.binding.tvKeyCount.getText().toString());

        game.binding.btnOpen100.performClick();
        idle(room);
        assertEquals("50", game.binding.tvKeyCount.getText().toString());
        assertFalse(((WishObtainDialog) shown(room, WishObtainDialog.class)).redemption.getGift_list().isEmpty());

        game.binding.btnOpen500.performClick();
        idle(room);
        assertEquals("宝箱钥匙不足", ShadowToast.getTextOfLatestToast());
        assertEquals("50", game.binding.tvKeyCount.getText().toString());
    }

    /** The box's rank switch shows that Lyra is on its rank; a tap hides her on the stand-in, as the box opened again shows. */
    @Test
    public void theRankSwitchHidesFromTheBoxRank() throws Exception {
        RoomCommonActivity room = new AppStart().enterRoom("13900000004", "secret000", "Night Talk");
        View page = tapGameBanner(room, 3);
        WishDialog game = (WishDialog) shown(room, WishDialog.class);
        assertEquals(R.mipmap.room_game_on_bg, CoilUtils.result(game.binding.swRank).getRequest().getData());

        game.binding.swRank.performClick();
        idle(room);
        game.dismiss();
        idle(room);
        page.performClick();
        idle(room);
        assertEquals(R.mipmap.room_game_off_bg, CoilUtils.result(((WishDialog) shown(room, WishDialog.class)).binding.swRank).getRequest().getData());
    }

}
