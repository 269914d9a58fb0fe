package app.room;

import static app.start.AppStart.idle;
import static app.start.AppStart.shown;
import static app.start.AppStart.tapGameBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;



import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.CapsuleToysObtainDialog;
import app.room.dialog.CapsuleToysPurchaseCoinDialog;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import gift.GiftManager;
import util.AppExecutors;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The room's capsule-toy game, opened from the room's game banner, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CapsuleToysTest {

    /**
     * Lyra (120 diamonds) enters Night Talk and taps the capsule-toy banner. She has no lucky coins, so a draw is
     * refused and the coin purchase opens; 5 coins bought for 50 diamonds show as 5. One draw leaves 4 and shows the
     * prize, which is then in her backpack; ten draws are refused. With the purchase closed, the screen turns while the
     * prize shows: it comes back without the prize.
     */
    @Test
    public void coinsBoughtPayForADrawAndTheBalanceLimitsDraws() throws Exception {
        AppStart lyra = new AppStart();
        RoomCommonActivity room = lyra.enterRoom("13900000004", "secret000", "Night Talk");
        tapGameBanner(room, 0);
        CapsuleToysDialog game = (CapsuleToysDialog) shown(room, CapsuleToysDialog.class);
        assertEquals("0", game.binding.tvLabel4.getText().toString());

        game.binding.ivIcon5.performClick();
        idle(room);
        assertEquals("抱歉，您的幸运币数量不足", ShadowToast.getTextOfLatestToast());
        CapsuleToysPurchaseCoinDialog buy = (CapsuleToysPurchaseCoinDialog) shown(room, CapsuleToysPurchaseCoinDialog.class);
        buy.binding.etCount.setText("5");
        buy.binding.tvConfirm.performClick();
        idle(room);
        assertEquals("扭蛋获取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5", game.binding.tvLabel4.getText().toString());

        game.binding.ivIcon5.performClick();
        idle(room);
        assertEquals("4", game.binding.tvLabel4.getText().toString());
        assertEquals(1, ((CapsuleToysObtainDialog) shown(room, CapsuleToysObtainDialog.class)).redemption.getGift_list().size());
        assertFalse(GiftManager.Companion.getInstance().getBags().get(2).isEmpty());

        game.binding.ivIcon7.performClick();
        idle(room);
        assertEquals("抱歉，您的幸运币数量不足", ShadowToast.getTextOfLatestToast());
        assertEquals("4", game.binding.tvLabel4.getText().toString());

        // The purchase closed, the screen turns while the prize shows: the room comes back, the prize (lost) closed.
        ((CapsuleToysPurchaseCoinDialog) shown(room, CapsuleToysPurchaseCoinDialog.class)).binding.ivClose.performClick();
        idle(room);
        room.recreate();
        room = (RoomCommonActivity) lyra.back();
        assertTrue(room.getSupportFragmentManager().getFragments().stream().noneMatch(CapsuleToysObtainDialog.class::isInstance));
    }


    /**
     * The draw buttons show the rule's price (1 coin a draw). With the animation switch on, Lyra's draw plays the
     * draw's animation (already downloaded) and then shows the prize.
     */
    @Test
    public void anAnimatedDrawShowsThePrizeAfterItsAnimation() throws Exception {
        RoomCommonActivity room = new AppStart().enterRoom("13900000004", "secret000", "Night Talk");
        tapGameBanner(room, 0);
        CapsuleToysDialog game = (CapsuleToysDialog) shown(room, CapsuleToysDialog.class);
        assertEquals("x1", game.binding.tvLabel1.getText().toString());
        assertEquals("x10", game.binding.tvLabel2.getText().toString());
        game.binding.ivIcon6.performClick();
        idle(room);
        CapsuleToysPurchaseCoinDialog buy = (CapsuleToysPurchaseCoinDialog) shown(room, CapsuleToysPurchaseCoinDialog.class);
        buy.binding.etCount.setText("1");
        buy.binding.tvConfirm.performClick();
        idle(room);
        Files.write(new File(AppExecutors.getDownloadDir(), "egg_bg_rs.mp4").toPath(), new byte[] {1});

        game.binding.swAnim.performClick();
        game.binding.ivIcon5.performClick();
        idle(room);
        game.binding.swAnim.performClick();
        assertEquals("0", game.binding.tvLabel4.getText().toString());
        assertEquals(1, ((CapsuleToysObtainDialog) shown(room, CapsuleToysObtainDialog.class)).redemption.getGift_list().size());
    }
}
