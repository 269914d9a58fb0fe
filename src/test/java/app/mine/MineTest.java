/*
 * Exercises the Mine tab and the screens it opens for one logged-in user. mineTab logs in through
 * AppStart, selects the Mine tab and returns the fragment's view, keeping the main activity in a
 * field for tests that start elsewhere. Each test taps entries, takes each opened screen from
 * follow and checks texts gathered by AppStart.texts. Two helpers walk view trees depth first:
 * find returns the first view of a type, and clickText taps the view showing a text. Repeat taps
 * on one view are spaced by two seconds of main-looper time.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.main.ui.MainActivity;

import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** The Mine tab and the screens it opens (profile, settings, teen mode), from a password login, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {

    private final AppStart start = new AppStart();

    /**
     * Set by mineTab; the follow-and-block test uses it to open a home page from the main window.
     */
    private Activity main;

    /** Logs the seeded user in and opens the Mine tab; returns its view. */
    private View mineTab() throws Exception {
        main = start.login("13900000001", "secret123");
        // The tab bar is taken as the second child of the pager's parent, and tab index 3 is the
        // Mine tab; a change to that frame's layout breaks this lookup.
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.viewPager).getParent();
        ((TabLayout) frame.getChildAt(1)).getTabAt(3).select();
        // Idling the main window and then the fragment's view lets the tab switch finish, then the
        // fragment's own loading, before any text is read.
        idle(main.getWindow().getDecorView());
        Fragment mine = ((MainActivity) main).mineFragment;
        View view = mine.requireView();
        idle(view);
        return view;
    }

    /** The Mine tab shows the user and opens its entries; the profile editor saves a nickname and a birthday that the next opening shows. */
    @Test
    public void mineTabShowsTheUserAndTheEditedProfile() throws Exception {
        View mine = mineTab();
        List<String> shown = texts(mine, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Luna") && shown.contains("ID:10001"));
        mine.findViewById(R.id.follow).performClick();
        Activity relations = start.follow();
        assertEquals("RelationshipActivity", relations.getClass().getSimpleName());
        relations.finish();

        mine.findViewById(R.id.iv_edit).performClick();
        Activity edit = start.follow();
        edit.findViewById(R.id.nicknamePanel).performClick();
        Activity input = start.follow();
        ((TextView) input.findViewById(R.id.inputContent)).setText("Nova");
        input.findViewById(R.id.save).performClick();
        // The input screen's result is not passed back to the editor here on its own, so the
        // result code and intent set by save are handed to edit through its shadow.
        shadowOf(edit).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idle(edit.getWindow().getDecorView());
        edit.findViewById(R.id.birthdayPanel).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months start at zero: month 5 is June, which is why the birthday later shows
        // as 1995.06.20.
        find(picker, DatePicker.class).updateDate(1995, 5, 20);
        // The first Button found depth first in the picker dialog is the one tapped to confirm.
        find(picker, Button.class).performClick();
        idle(edit.getWindow().getDecorView());
        edit.finish();
        // The app takes a second tap on the same view within a second as a double tap and drops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mine.findViewById(R.id.iv_edit).performClick();
        shown = texts(start.follow().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Nova") && shown.contains("1995.06.20"));
    }

    /** Settings opens teen mode; a password turns it on, a wrong one is refused, the same one turns it off. */
    @Test
    public void teenModeTurnsOnAndOffWithItsPassword() throws Exception {
        View mine = mineTab();
        ((SettingLayout) mine.findViewById(R.id.my_setting_panel)).getPanel4().performClick();
        Activity settings = start.follow();
        ((SettingLayout) settings.findViewById(R.id.securityPanel)).getPanel2().performClick();
        Activity teen = start.follow();
        teen.findViewById(R.id.confirm).performClick();
        Activity verify = start.follow();
        ((TextView) verify.findViewById(R.id.smsCode)).setText("1234");
        assertTrue(verify.isFinishing());
        // Waits past the one-second double-tap window before the same confirm view is tapped
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        teen.findViewById(R.id.confirm).performClick();
        verify = start.follow();
        // With the mode on, the screen asks for the password that turns it off.
        assertTrue(texts(verify.getWindow().getDecorView(), new ArrayList<>()).contains("\u8bf7\u8f93\u5165\u5bc6\u7801"));
        ((TextView) verify.findViewById(R.id.smsCode)).setText("9999");
        // A different code keeps the screen open; the code that turned the mode on then closes it.
        assertFalse(verify.isFinishing());
        ((TextView) verify.findViewById(R.id.smsCode)).setText("1234");
        assertTrue(verify.isFinishing());
    }

    /**
     * Another user's home page opens from the search list; following shows them in Following, blocking puts them in
     * the blacklist of settings, from which they are removed; logging out lands on the login screen.
     */
    @Test
    public void homePageFollowsAndBlocksAndSettingsLogOut() throws Exception {
        View mine = mineTab();
        Activity home = start.openHomePage(main.getWindow().getDecorView(), "Vega");
        assertEquals("PersonalHomePageActivity", home.getClass().getSimpleName());
        assertTrue(texts(home.getWindow().getDecorView(), new ArrayList<>()).contains("ID:10003"));
        home.findViewById(R.id.attention).performClick();
        idle(home.getWindow().getDecorView());
        assertEquals("\u53d6\u6d88\u5173\u6ce8", ((TextView) home.findViewById(R.id.attentionBtn)).getText().toString());
        home.findViewById(R.id.more).performClick();
        idle(home.getWindow().getDecorView());
        // clickText returns false when no view shows the text, so the assertion fails if the
        // dialog lacks that entry.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u62c9\u9ed1"));
        idle(home.getWindow().getDecorView());
        home.finish();

        mine.findViewById(R.id.follow).performClick();
        Activity relations = start.follow();
        idle(relations.getWindow().getDecorView());
        assertTrue(texts(relations.getWindow().getDecorView(), new ArrayList<>()).contains("Vega"));
        relations.finish();

        ((SettingLayout) mine.findViewById(R.id.my_setting_panel)).getPanel4().performClick();
        Activity settings = start.follow();
        ((SettingLayout) settings.findViewById(R.id.privacyPanel)).getPanel3().performClick();
        Activity general = start.follow();
        ((SettingLayout) general.findViewById(R.id.bindInfoPanel)).getPanel3().performClick();
        Activity blacklist = start.follow();
        RecyclerView blocked = blacklist.findViewById(R.id.recyclerView);
        idle(blocked);
        assertTrue(texts(blocked, new ArrayList<>()).contains("Vega"));
        // Vega is the blocked user checked above, so the first row is the one removed; idling lets
        // the list refresh before the text check.
        blocked.getChildAt(0).findViewById(R.id.remove).performClick();
        idle(blocked);
        assertFalse(texts(blocked, new ArrayList<>()).contains("Vega"));
        blacklist.finish();
        general.finish();

        settings.findViewById(R.id.logout).performClick();
        idle(settings.getWindow().getDecorView());
        // The logout confirmation is a DialogFragment found by its tag; requireDialog throws if it
        // has no dialog.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("commondialog");
        confirm.requireDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals("LoginActivity", start.follow().getClass().getSimpleName());
    }

    /**
     * Pre-order search: the view itself is checked before its children, and the first match in
     * child order wins. It returns null when nothing matches, so a caller's next call on the
     * result throws.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text, or the nearest parent that takes taps. */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View target = v;
            // Climbs until a view has a click listener or the parent is no longer a View; in the
            // latter case the topmost view is tapped. performClick returns true only when a
            // listener ran.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Stops at the first match, so just one view is tapped even when several show the
                // text.
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
