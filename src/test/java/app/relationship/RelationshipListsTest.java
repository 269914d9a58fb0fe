package app.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;

import app.data.LoginUserManager;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** Fans and visitors: a follow and a visit from a home page, seen by the followed user; an empty list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelationshipListsTest {

    /** The page of the visitors screen at tab (0 visitors, 1 visited), once loaded. */
    private static View visitorPage(Activity visitors, int tab) throws Exception {
        ViewPager2 pager = visitors.findViewById(R.id.viewPager);
        pager.setCurrentItem(tab, false);
        idle(visitors.getWindow().getDecorView());
        View page = ((RelationshipPagerAdapter) pager.getAdapter()).fragments.get(tab).requireView();
        idle(page);
        return page;
    }

    /**
     * Luna opens Vega's home page and follows her: Luna's own visitors list is empty and shows the empty state, her
     * footprints list Vega by name; logged in as Vega, the fans list and the visitors list show Luna's name.
     */
    @Test
    public void aFollowAndAVisitShowInTheFollowedUsersFansAndVisitors() throws Exception {
        AppStart luna = new AppStart();
        View mine = luna.mineTab("13900000001", "secret123");
        Activity home = luna.openHomePage(mine.getRootView(), "Vega");
        home.findViewById(R.id.attention).performClick();
        idle(home.getWindow().getDecorView());
        home.finish();

        mine.findViewById(R.id.visitor).performClick();
        Activity visitors = luna.follow();
        View page = visitorPage(visitors, 0);
        assertEquals(Status.EMPTY, ((StateLayout) page.findViewById(R.id.stateLayout)).getStatus());
        assertTrue(texts(visitorPage(visitors, 1), new ArrayList<>()).contains("Vega"));
        visitors.finish();

        LoginUserManager.companion.getInstance().logout();
        AppStart vega = new AppStart();
        mine = vega.mineTab("13900000003", "secret789");
        mine.findViewById(R.id.fans).performClick();
        Activity fans = vega.follow();
        idle(fans.getWindow().getDecorView());
        assertTrue(texts(fans.getWindow().getDecorView(), new ArrayList<>()).contains("Luna"));
        fans.finish();
        mine.findViewById(R.id.visitor).performClick();
        visitors = vega.follow();
        page = visitorPage(visitors, 0);
        assertEquals(Status.CONTENT, ((StateLayout) page.findViewById(R.id.stateLayout)).getStatus());
        assertTrue(texts(page, new ArrayList<>()).contains("Luna"));
    }
}
