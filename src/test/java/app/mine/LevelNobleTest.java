/*
 * Drives the Mine tab's level, noble and pretty-number entries through AppStart. Each test logs in
 * with mineTab, taps an entry and takes the opened screen from follow. It lets that screen settle
 * with idle, then asserts on its shown texts, its adapter data or the latest toast. Steps within a
 * test build on each other: the backpack lists 888888 only after the shop purchase, and the noble
 * button's label changes only after the first buy.
 */
package app.mine;

import android.widget.TextView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.common.view.SettingLayoutV2;
import com.star.cosmo.main.ui.MainActivity;

import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The level, noble and pretty-number pages, opened from the Mine tab, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelNobleTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own
     * AppStart.
     */
    private final AppStart start = new AppStart();

    /** Orion (level 5) sees Lv.5 on his level page; the noble page has the stand-in's seven ranks, knight (骑士) to king (国王). */
    @Test
    public void levelPageShowsTheUsersLevelAndNoblePageItsRanks() throws Exception {
        View mine = start.mineTab("13900000002", "secret456");
        ((SettingLayoutV2) mine.findViewById(R.id.my_setting_panel)).getPanel2().performClick();
        Activity level = start.follow();
        idle(level);
        // The failure message is the list of every text on the level screen, so a miss shows what
        // was there instead of Lv.5.
        assertNotNull(texts(level.getWindow().getDecorView(), new ArrayList<>()).toString(), find(level.getWindow().getDecorView(), "Lv.5"));
        // The level screen is closed before the Mine view is tapped again for the noble entry.
        level.finish();

        mine.findViewById(R.id.noblePanel).performClick();
        NobleActivity noble = (NobleActivity) start.follow();
        idle(noble);
        // With exactly 7 ranks asserted, getData(0) and getData(6) below are the first and last
        // rank.
        assertEquals(7, noble.bannerAdapter.getRealCount());
        assertEquals("\u9a91\u58eb", ((DataBean) noble.bannerAdapter.getData(0)).getItem().getNobel_name());
        assertEquals("\u56fd\u738b", ((DataBean) noble.bannerAdapter.getData(6)).getItem().getNobel_name());
    }

    /** Lyra buys pretty number 888888 in the shop; it is then hers, in her backpack's pretty numbers. */
    @Test
    public void aPrettyNumberBoughtIsTheUsersOwn() throws Exception {
        View mine = start.mineTab("13900000004", "secret000");
        mine.findViewById(R.id.ll_mine_good_num_store).performClick();
        Activity shop = start.follow();
        idle(shop);
        View number = find(shop.getWindow().getDecorView(), "888888");
        assertNotNull(texts(shop.getWindow().getDecorView(), new ArrayList<>()).toString(), number);
        // Climbs from the text view to the row that is a direct child of the list, because the buy
        // button is looked up inside that row, not beside the text.
        while (!(number.getParent() instanceof RecyclerView)) {
            number = (View) number.getParent();
        }
        number.findViewById(R.id.buyPanel).performClick();
        idle(shop);
        // The purchase waits for this dialog's confirm; the toast is read only after idling so the
        // reply has arrived.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle(shop);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        shop.finish();

        mine.findViewById(R.id.ll_mine_my_package).performClick();
        Activity backpack = start.follow();
        ((ViewPager2) backpack.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle(backpack);
        assertNotNull(texts(backpack.getWindow().getDecorView(), new ArrayList<>()).toString(), find(backpack.getWindow().getDecorView(), "888888"));
    }

    /** Lyra (120 diamonds) opens the knight rank (100) on the noble page and then has it (renew); a second one is refused. */
    @Test
    public void aNobleBoughtIsTheUsersAndOneTheBalanceCannotPayIsRefused() throws Exception {
        View mine = start.mineTab("13900000004", "secret000");
        mine.findViewById(R.id.noblePanel).performClick();
        NobleActivity noble = (NobleActivity) start.follow();
        idle(noble);
        // First tap: 120 diamonds pay the 100 for knight, leaving 20. The second tap below needs
        // 100 again, and 20 is less, so the balance toast follows.
        noble.findViewById(R.id.iv_open).performClick();
        idle(noble);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals("立即续费", ((TextView) noble.findViewById(R.id.iv_open)).getText().toString());
        noble.findViewById(R.id.iv_open).performClick();
        idle(noble);
        assertEquals("钱包余额不足", ShadowToast.getTextOfLatestToast());
    }
}
