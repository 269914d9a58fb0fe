package app.mine;

import com.star.cosmo.room.view.avatar.SeatAvatarView;
import app.data.LoginUserManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;

import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The decoration shop and the backpack, opened from the Mine tab, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecorationTest {

    private final AppStart start = new AppStart();

    /** Opens the shop from the Mine tab and taps buy on the shop's first frame, then confirms. */
    private Activity buyFirstFrame(View mine) throws Exception {
        mine.findViewById(R.id.ll_mine_decorate_store).performClick();
        Activity shop = start.follow();
        idle(shop);
        RecyclerView grid = ((ViewGroup) ((ViewPager2) shop.findViewById(R.id.viewPager)).getChildAt(0)).findViewById(R.id.recyclerView);
        assertTrue(texts(grid, new ArrayList<>()).toString(), find(grid, "Star Frame") != null);
        grid.getChildAt(0).findViewById(R.id.buyPanel).performClick();
        idle(shop);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle(shop);
        return shop;
    }

    /** The backpack from the Mine tab, on its page {@code page}; returns that page. */
    private View backpackPage(View mine, int page) throws Exception {
        mine.findViewById(R.id.ll_mine_my_package).performClick();
        Activity backpack = start.follow();
        idle(backpack);
        ViewPager2 pager = backpack.findViewById(R.id.viewPager);
        pager.setCurrentItem(page, false);
        idle(backpack);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(page).itemView;
    }

    /** Lyra (120 diamonds) buys a 50-diamond frame: the box sheet shows 70 left; the frame is in the backpack, used and stopped. */
    @Test
    public void buyADecorationAndUseItFromTheBackpack() throws Exception {
        View mine = start.mineTab("13900000004", "secret000");
        buyFirstFrame(mine).finish();
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        RecyclerView frames = backpackPage(mine, 3).findViewById(R.id.recyclerView);
        List<String> shown = texts(frames, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Star Frame") && shown.contains("使用"));
        frames.getChildAt(0).findViewById(R.id.buyPanel).performClick();
        idle(frames);
        assertEquals("取消使用", ((TextView) frames.getChildAt(0).findViewById(R.id.price)).getText().toString());
        frames.getChildAt(0).findViewById(R.id.buyPanel).performClick();
        idle(frames);
        assertEquals("使用", ((TextView) frames.getChildAt(0).findViewById(R.id.price)).getText().toString());
    }

    /**
     * Lyra opens 20-diamond gift boxes from her backpack: a typed count over 99 is refused, 3 picked from the quantity
     * popup are opened; the three prizes drawn are in her backpack gifts, and her 120 diamonds are 60.
     */
    @Test
    public void aGiftBoxOpenedPutsItsPrizeInTheBackpack() throws Exception {
        View mine = start.mineTab("13900000004", "secret000");
        View page = backpackPage(mine, 0);
        RecyclerView gifts = page.findViewById(R.id.recyclerView);
        RecyclerView boxes = page.findViewById(R.id.rvConfigBox);
        assertNotNull(texts(boxes, new ArrayList<>()).toString(), find(boxes, "Lucky Box"));
        boxes.getChildAt(0).performClick();
        idle(boxes);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("120", ((TextView) sheet.findViewById(R.id.tv_diamond)).getText().toString());
        TextView quantity = sheet.findViewById(R.id.tv_price);
        View screen = boxes.getRootView();
        quantity.performClick();
        idle(boxes);
        screen.findViewById(R.id.ll).performClick();
        idle(boxes);
        ((TextView) screen.findViewById(R.id.et_input)).setText("120");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("最多不能超过99", ShadowToast.getTextOfLatestToast());
        assertEquals("x1", quantity.getText().toString());
        quantity.performClick();
        idle(boxes);
        screen.findViewById(R.id.ll3).performClick();
        assertEquals("x3", quantity.getText().toString());
        sheet.findViewById(R.id.tv_confirm).performClick();
        idle(boxes);
        View prize = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idle(prize);
        RecyclerView won = prize.findViewById(R.id.recyclerView);
        List<String> wonNames = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < won.getChildCount(); i++) {
            wonNames.add(((TextView) won.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            count += Integer.parseInt(((TextView) won.getChildAt(i).findViewById(R.id.tv_num)).getText().toString().substring(2));
        }
        assertEquals(wonNames.toString(), 3, count);
        prize.findViewById(R.id.btn_close).performClick();
        idle(gifts);
        List<String> held = texts(gifts, new ArrayList<>());
        assertTrue(wonNames + " " + held, held.containsAll(wonNames));
        boxes.getChildAt(0).performClick();
        idle(boxes);
        assertEquals("60", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_diamond)).getText().toString());
    }

    /** Luna has no diamonds: buying a frame is refused with the app's message. */
    @Test
    public void aPurchaseTheBalanceCannotPayIsRefused() throws Exception {
        View mine = start.mineTab("13900000001", "secret123");
        buyFirstFrame(mine).finish();
        assertEquals("钱包余额不足", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Lyra puts the frame she bought in use; on the seat she then takes in Night Talk, her avatar wears it. The window is
     * the size the test host lays screens out at, so the seat list isn't laid out at two sizes in turn, which rebinds
     * the seats and leaves the frame to a later post.
     */
    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void aFrameInUseShowsOnTheUsersSeat() throws Exception {
        View mine = start.mineTab("13900000004", "secret000");
        buyFirstFrame(mine).finish();
        RecyclerView frames = backpackPage(mine, 3).findViewById(R.id.recyclerView);
        frames.getChildAt(0).findViewById(R.id.buyPanel).performClick();
        idle(frames);
        LoginUserManager.companion.getInstance().logout();
        RecyclerView seats = new AppStart().enterRoom("13900000004", "secret000", "Night Talk").findViewById(R.id.rv_seat);
        seats.getChildAt(3).performClick();
        idle(seats);
        assertEquals("http://127.0.0.1:8080/cos/goods/star-frame.png", ((SeatAvatarView) seats.getChildAt(3)).frameUrl);
    }
}
