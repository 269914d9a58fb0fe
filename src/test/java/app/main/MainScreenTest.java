package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import app.common.ui.BindChannelDialog;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen jobs, from a password login that the start's login screen makes, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    private final AppStart start = new AppStart();

    /** Logs the seeded user in on the login screen and returns the screen the app opens next. */
    private Activity mainScreen() throws Exception {
        return start.login("13900000001", "secret123");
    }

    /** A logged-in user lands on the main screen with its four tabs; the home tab lists the stand-in's rooms. */
    @Test
    public void loggedInUserSeesTheTabsAndTheRooms() throws Exception {
        Activity main = mainScreen();
        assertEquals("com.star.cosmo.main.ui.MainActivity", main.getClass().getName());
        // The pager comes first in the layout, so its own id finds the main screen's and not the home tab's.
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.viewPager).getParent();
        assertEquals(4, ((TabLayout) frame.getChildAt(1)).getTabCount());
        List<String> shown = texts(main.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Night Talk"));
        // Only a new user is asked for a channel code.
        assertFalse(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BindChannelDialog));
    }

    /** The home tab's rooms page shows the stand-in's banners and one tab per room category; a category's page lists its own rooms. */
    @Test
    public void homeRoomsPageListsTheRoomsByCategory() throws Exception {
        Activity main = mainScreen();
        TabLayout homeTabs = main.findViewById(R.id.tabLayout);
        homeTabs.getTabAt(2).select();
        idle(main.getWindow().getDecorView());
        View rooms = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f2").requireView();
        idle(rooms);
        idle(rooms);
        Banner banner = rooms.findViewById(R.id.banner);
        assertEquals(2, banner.getRealCount());
        TabLayout categories = rooms.findViewById(R.id.tabLayout);
        assertEquals(4, categories.getTabCount());
        List<String> shown = texts(rooms, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Chat", "Music", "Games", "Night Talk", "Coffee Corner")));
        assertFalse(shown.toString(), shown.contains("Piano Hour"));
    }

    /** A search typed in the search screen lists the matching rooms and users; a word nothing matches shows the empty text. */
    @Test
    public void searchListsTheMatchesOrSaysNone() throws Exception {
        Activity main = mainScreen();
        main.findViewById(R.id.iv_search).performClick();
        Activity search = start.follow();
        TextView input = search.findViewById(R.id.textInput);
        input.setText("Night");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.searchList);
        idle(list);
        List<String> shown = texts(list, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Night Talk"));
        input.setText("Orion");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(list);
        shown = texts(list, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Orion"));
        input.setText("nobody-here");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(list);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyText).getVisibility());
    }
}
