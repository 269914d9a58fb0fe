/*
 * Drives two screens end to end in Robolectric with native graphics: an animation screen opened
 * through an ARouter route, and the picture viewer opened from a post in the square tab. Each test
 * logs in through AppStart, writes the media it needs into the app's cache dir, and turns it into
 * a file address with Uri.fromFile. It calls idle wherever loading or drawing is queued, and only
 * then checks the result.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.start.AppStart.idle;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.star.cosmo.common.ui.CommonSvgaActivity;
import com.star.cosmo.main.ui.MainActivity;

import apiserver.ApiServer;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The full-screen SVGA animation screen and the square's picture viewer, through the SVGA player stand-in and Coil. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgaScreenTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own AppStart.
     */
    private final AppStart start = new AppStart();

    /** The screen opened on its route with an animation's address plays it once and closes when it ends. */
    @Test
    public void theAnimationPlaysOnceAndTheScreenCloses() throws Exception {
        // The screen shown after login is the context the route navigates from.
        Activity main = start.login("13900000001", "secret123");
        // The file lives in the cache dir so that Uri.fromFile gives a local address the screen
        // can load.
        File animation = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rocket.svga");
        try (OutputStream out = new FileOutputStream(animation)) {
            out.write(new byte[] {'S', 'V', 'G', 'A', 1, 2, 3});
        }
        // The route path and the extra's name are plain strings, so they have to match what the
        // animation screen is registered under and reads.
        ARouter.getInstance().build("/module_common/SvgaAnimationActivity")
                .withString("extraSvgaUrl", Uri.fromFile(animation).toString()).navigation(main);
        // follow returns the activity the route just started, cast to the animation screen's
        // class.
        CommonSvgaActivity screen = (CommonSvgaActivity) start.follow();
        // The animation's load and play run as queued work, so both assertions depend on this
        // idle.
        idle(screen);
        assertTrue(screen.svgaView.getDrawable() instanceof SVGADrawable);
        // isFinishing is true once the screen has called finish() itself after the play; the
        // activity need not be destroyed yet.
        assertTrue(screen.isFinishing());
    }

    /** A tap on a post's picture in the square opens the viewer full screen on that picture. */
    @Test
    public void aPostsPictureOpensFullScreen() throws Exception {
        // A real 64 by 64 PNG gives the image loader a picture it can decode, so the viewer page
        // gets a drawable.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "harbor.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ApiServer.start().state().addMoment("13900000002", "Harbor lights", Uri.fromFile(picture).toString());
        String uri = Uri.fromFile(picture).toString();
        // Three addresses joined by commas make a post with a grid of three pictures; the ?1, ?2
        // and ?3 suffixes keep them distinct while all pointing at one file.
        ApiServer.start().state().addMoment("13900000002", "Three lamps", uri + "?1," + uri + "?2," + uri + "?3");
        Activity main = start.login("13900000001", "secret123");
        ((TabLayout) ((ViewGroup) main.findViewById(R.id.viewPager).getParent()).getChildAt(1)).getTabAt(1).select();
        idle(main);
        RecyclerView feed = ((MainActivity) main).squareFragment.requireView().findViewById(R.id.list);
        // find may return a nested text view; climbing until the parent is the feed gives the
        // whole post row, so the next lookups stay inside this post.
        View row = AppStart.find(feed, "Harbor lights");
        while (row.getParent() != feed) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ivImage).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertNotNull(viewer);
        assertTrue(viewer.isShowing());
        // FLAG_FULLSCREEN is one bit of the window flags, so it is tested with a mask.
        assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        View content = viewer.getWindow().getDecorView();
        idle(content);
        // The second idle runs work that was queued during the first one.
        idle(content);
        // The pager is found by position, as the first child of the first child of the content
        // frame, so a change to the viewer's layout moves it.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The single-picture post gives the pager exactly one page.
        assertEquals(1, pages.getAdapter().getItemCount());
        // The pager's only child is its internal RecyclerView, and that view's first child is the
        // page image.
        ImageView page = (ImageView) ((RecyclerView) pages.getChildAt(0)).getChildAt(0);
        assertNotNull(page.getDrawable());

        // Opened on the second picture of a grid, the viewer hides that picture on the feed while it shows, and
        // gives it back when closed.
        viewer.dismiss();
        idle(main);
        row = AppStart.find(feed, "Three lamps");
        while (row.getParent() != feed) {
            row = (View) row.getParent();
        }
        RecyclerView grid = row.findViewById(R.id.rvImages);
        // layOut gives the nested grid a size so that its picture cells exist as children.
        AppStart.layOut(grid);
        // Index 1 is the second of the three pictures.
        grid.getChildAt(1).performClick();
        idle(main);
        View second = grid.getChildAt(1).findViewById(R.id.ivImage);
        assertEquals(View.INVISIBLE, second.getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        idle(main);
        // The same view object is read again after the dismiss, so the visibility really returned
        // on it.
        assertEquals(View.VISIBLE, second.getVisibility());
    }
}
