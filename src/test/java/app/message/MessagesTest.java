/*
 * Runs one scenario across two logins. Vega, the first user, likes and comments on a square post,
 * then logs out. Orion, the poster, logs in with a fresh AppStart, and his messages tab must list
 * both actions. A tap on the comment's row opens the post, and the three entries of the tab open
 * their own screens. Every check after the logout reads data Vega left behind, so the test relies
 * on that data outliving the session.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;

import app.data.LoginUserManager;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Comments and likes on a square post reach its poster's messages tab, whose rows open the post and whose entries open the message screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

    /**
     * Vega likes and comments Orion's post (an empty comment is refused); Orion's messages list both, the comment's row
     * opens the post with its text, and the tab's entries open the system, notice and interaction screens.
     */
    @Test
    public void aCommentAndALikeReachThePoster() throws Exception {
        // Each user gets their own AppStart, so the activities followed under one login are kept
        // apart from the other's.
        AppStart vega = new AppStart();
        Activity main = vega.login("13900000003", "secret789");
        ((TabLayout) ((ViewGroup) main.findViewById(R.id.viewPager).getParent()).getChildAt(1)).getTabAt(1).select();
        idle(main);
        RecyclerView feed = ((MainActivity) main).squareFragment.requireView().findViewById(R.id.list);
        // The climb stops at the feed's direct child, so likePanel and commentPanel are looked up
        // only inside this post.
        View row = AppStart.find(feed, "Night Talk opens at ten tonight");
        while (row.getParent() != feed) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.likePanel).performClick();
        idle(main);
        // The like label has to change right after the idle, with no reload of the feed.
        assertEquals("已赞", ((TextView) row.findViewById(R.id.tvLike)).getText().toString());
        row.findViewById(R.id.commentPanel).performClick();
        Activity comments = vega.follow();
        idle(comments);
        // Sending with the field still empty must be refused with a toast before any text is
        // typed.
        comments.findViewById(R.id.ivSend).performClick();
        assertEquals("发布的评论不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) comments.findViewById(R.id.etMessage)).setText("See you there");
        comments.findViewById(R.id.ivSend).performClick();
        idle(comments);
        // The new comment has to show in the comment list once the send has been idled.
        assertTrue(texts(comments.findViewById(R.id.listMessages), new ArrayList<>()).contains("See you there"));

        // The logout clears the current user, so the second login starts from the login screen.
        LoginUserManager.companion.getInstance().logout();
        AppStart orion = new AppStart();
        main = orion.login("13900000002", "secret456");
        ((TabLayout) ((ViewGroup) main.findViewById(R.id.viewPager).getParent()).getChildAt(1)).getTabAt(2).select();
        idle(main);
        // texts gathers every shown string under the message fragment's view.
        List<String> shown = texts(((MainActivity) main).messageFragment.requireView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("评论了你的动态：See you there") && shown.contains("赞了你的动态") && shown.contains("Vega"));
        View message = AppStart.find(((MainActivity) main).messageFragment.requireView(), "评论了你的动态：See you there");
        // The climb goes up from the matched text to the view with id itemPanel, which is the view
        // that gets clicked.
        while (message.getId() != R.id.itemPanel) {
            message = (View) message.getParent();
        }
        message.performClick();
        idle(main);
        Activity post = orion.follow();
        // The screen is matched by its full class name, so renaming or moving that class breaks
        // this check.
        assertEquals("com.star.cosmo.square.ui.CommentActivity", post.getClass().getName());
        idle(post);
        shown = texts(post.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Orion") && shown.contains("Night Talk opens at ten tonight") && shown.contains("See you there"));
        // The post is closed before the loop so that each entry is tapped from the messages tab.
        post.finish();

        // Each row holds the entry's label, the simple class name of the screen it should open,
        // and one text that screen must show.
        String[][] screens = {{"系统消息", "SystemMessageActivity", "Square rules: posts with ads or abuse are taken down."},
                {"公告", "NoticeMessageActivity", "Welcome to Tuyin: be kind in the rooms."}, {"互动消息", "InteractionMessageActivity", "评论了你的动态：See you there"}};
        for (String[] screen : screens) {
            AppStart.find(((MainActivity) main).messageFragment.requireView(), screen[0]).performClick();
            Activity opened = orion.follow();
            assertEquals(screen[1], opened.getClass().getSimpleName());
            idle(opened);
            shown = texts(opened.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(screen[1] + " " + shown, shown.contains(screen[2]));
            // Each opened screen is finished, so the next entry is found on the messages tab
            // again.
            opened.finish();
        }
    }
}
