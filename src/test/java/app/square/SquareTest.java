/*
 * Tests publishing a post to the square feed: it logs in, selects the second tab, opens the
 * publishing screen, checks that an empty post is refused, picks a picture and publishes text with
 * it. Robolectric does not run started activities, so pickPicture carries each activity result by
 * hand from the document picker to MatisseActivity and from MatisseActivity to the publishing
 * screen. The Pictures provider and a registered input stream serve the picture file behind a
 * content URI. The feed is then refreshed through the SwipeRefreshLayout listener, the new post's
 * order and picture are checked, and its comment screen is opened.
 */
package app.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.ui.MatisseActivity;

import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The square tab's posts, as the real-name verified user 13900000003 sees them, against the API server and COS stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SquareTest {

    /**
     * Shared by the test and pickPicture; login, follow and back all move through this one object.
     */
    private final AppStart start = new AppStart();

    /**
     * An empty post is refused with the screen's message; a post with text and one picture is published and shown first
     * in the feed, and its comment screen shows it.
     */
    @Test
    public void aPublishedPostIsFirstInTheFeed() throws Exception {
        Activity main = start.login("13900000003", "secret789");
        ((TabLayout) ((ViewGroup) main.findViewById(R.id.viewPager).getParent()).getChildAt(1)).getTabAt(1).select();
        idle(main);
        // The feed lives in the MainActivity's squareFragment, so this cast assumes login lands on
        // MainActivity.
        RecyclerView feed = ((com.star.cosmo.main.ui.MainActivity) main).squareFragment.requireView().findViewById(R.id.list);
        // An existing post, used later to prove the new one is placed above it.
        assertTrue(texts(feed, new ArrayList<>()).contains("Night Talk opens at ten tonight"));
        main.findViewById(R.id.tvPublish).performClick();
        Activity publish = start.follow();
        assertEquals("com.star.cosmo.square.ui.PublishPosterActivity", publish.getClass().getName());
        idle(publish);
        // Tapping with no text and no picture shows the toast within the click itself, since it is
        // asserted with no idle in between.
        publish.findViewById(R.id.tvPublish).performClick();
        assertEquals("发布的内容不能为空", ShadowToast.getTextOfLatestToast());
        pickPicture(publish);
        ((TextView) publish.findViewById(R.id.contentEditText)).setText("Stars over the bay");
        publish.findViewById(R.id.tvPublish).performClick();
        idle(publish);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish finishes the screen, and back then returns to the main screen.
        assertTrue(publish.isFinishing());
        start.back();
        // The user pulls the feed down to refresh it.
        SwipeRefreshLayout pull = ((com.star.cosmo.main.ui.MainActivity) main).squareFragment.requireView().findViewById(R.id.refreshLayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener, so it is read by
        // reflection and called directly, as a pull gesture would; renaming that field in the
        // library breaks this step.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        idle(main);
        List<String> shown = texts(feed, new ArrayList<>());
        // The poster's name must come directly before the post text in the feed's strings, for
        // example name at index 4 and text at index 5.
        assertEquals(shown.toString(), 1, shown.indexOf("Stars over the bay") - shown.indexOf("Vega"));
        assertTrue(shown.toString(), shown.indexOf("Stars over the bay") < shown.indexOf("Night Talk opens at ten tonight"));
        // Climbs from the text view to the row, the direct child of the feed, so the row's own
        // picture and comment views can be reached.
        View row = AppStart.find(feed, "Stars over the bay");
        while (row.getParent() != feed) {
            row = (View) row.getParent();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivImage).getVisibility());

        // The post's comment screen shows the post: its poster, text and picture above the comments.
        row.findViewById(R.id.commentPanel).performClick();
        Activity comments = start.follow();
        idle(comments);
        shown = texts(comments.findViewById(R.id.header), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Vega") && shown.contains("Stars over the bay"));
        // headerDecoration holds the post's pictures, and only the one picked is expected.
        assertEquals(1, ((RecyclerView) comments.findViewById(R.id.headerDecoration)).getChildCount());
    }

    /** Taps the grid's add cell and picks a picture in the document picker that the picker screen opens. */
    private void pickPicture(Activity publish) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the picker opens without asking for permissions.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE");
        ((RecyclerView) publish.findViewById(R.id.imagesRecyclerView)).getChildAt(0).findViewById(R.id.ivImage).performClick();
        idle(publish);
        ShadowActivity.IntentForResult toPicker = shadowOf(publish).getNextStartedActivityForResult();
        // The same start is also queued on the application shadow; popping it keeps that queue
        // free of stale intents for later follow calls.
        shadowOf(app).getNextStartedActivity();
        // setup runs MatisseActivity through its start-up calls, during which it starts the
        // document picker for a result.
        ActivityController<MatisseActivity> picker = Robolectric.buildActivity(MatisseActivity.class, toPicker.intent).setup();
        ShadowActivity.IntentForResult toDocuments = shadowOf(picker.get()).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        // The file name must equal the URI's last path segment, since Pictures resolves files by
        // that segment.
        File picture = new File(app.getCacheDir(), "bay.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Pictures.class, "app.square.pictures");
        Uri uri = Uri.parse("content://app.square.pictures/bay.png");
        // The shadow resolver serves this URI's stream from the supplier, which opens a new stream
        // on every call.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(picture);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(picker.get()).receiveResult(toDocuments.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The picker handles the result off the main thread, so this polls up to 50 times at 100
        // ms, about 5 seconds, idling the main looper each time; the loop can end with the picker
        // still running.
        for (int i = 0; i < 50 && !picker.get().isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Hands the picker's result code and intent to the publishing screen, as the system would
        // on return.
        shadowOf(publish).receiveResult(toPicker.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        idle(publish);
    }

    /** The device's documents as the system's picker hands them out: content URIs of pictures in the app's cache. */
    public static class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_data"});
            // One row per query: the display name and the path of the cached file that the URI
            // names.
            cursor.addRow(new Object[]{uri.getLastPathSegment(), file(uri).getPath()});
            return cursor;
        }
        private File file(Uri uri) { return new File(getContext().getCacheDir(), uri.getLastPathSegment()); }
        /**
         * Writes are not supported: insert returns null and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
