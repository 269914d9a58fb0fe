/*
 * Drives the create-room flow end to end: log in, open the create screen from the home tab, pick a
 * cover, fill in the form, and then check the server's party list for the new room. Both tests
 * start from createScreenWithCover, which walks the picker screen and the system document picker
 * by hand and hands each result back to the screen that asked for it. The idle helper must run
 * after every tap, because the app's network calls and list layouts finish only when the main
 * looper is drained and the window is measured.
 */
package app.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Creating a room from the home tab as the real-name verified user, against the API server and COS stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateRoomTest {

    /**
     * Logs in and follows the activity each tap starts. JUnit builds a new test instance per test,
     * so no state is shared between the two tests.
     */
    private final AppStart start = new AppStart();

    /** A named room with a category, cover, notice and background is created, opened, and listed in its category. */
    @Test
    public void aCreatedRoomOpensAndIsListed() throws Exception {
        Activity create = createScreenWithCover();
        ((TextView) create.findViewById(R.id.et_title)).setText("Moon Deck");
        ((TextView) create.findViewById(R.id.et_notice)).setText("Talk under the moon");
        // Child views of rv_list exist only because idle has laid the screen out. Position 1 is
        // expected to be the category that the later getPartyList request asks for as
        // room_category_id 2.
        RecyclerView categories = create.findViewById(R.id.rv_list);
        categories.getChildAt(1).performClick(); // "Music"
        // Settles the category click before the background is picked. The background list is then
        // laid out, so getChildAt(0) is not null.
        idle(create);
        ((RecyclerView) create.findViewById(R.id.rv_list_bg)).getChildAt(0).performClick();
        idle(create);
        create.findViewById(R.id.tv_start).performClick();
        // Clicking tv_start must start the room screen directly. follow fails the test if nothing
        // was started.
        Activity room = start.follow();
        assertEquals("com.star.cosmo.room.ui.roombase.RoomCommonActivity", room.getClass().getName());
        // Only page 1 with up to 20 rooms is fetched, so the new room must fall within the
        // category's first 20 entries to be found.
        JsonArray listed = post("v1/room/getPartyList", "{\"room_category_id\":2,\"page\":1,\"page_size\":20}")
                .getAsJsonObject("data").getAsJsonArray("room_list");
        JsonObject created = null;
        // If several rooms share the name, the last one in the list wins.
        for (JsonElement e : listed) {
            if (e.getAsJsonObject().get("room_name").getAsString().equals("Moon Deck")) {
                created = e.getAsJsonObject();
            }
        }
        // On failure, the message is the whole returned list, which shows what the category held
        // instead.
        assertNotNull(listed.toString(), created);
        assertEquals(10003, created.get("owner_id").getAsInt());
        assertTrue(created.get("cover_path").getAsString().endsWith(".png"));
        // The default of -1 makes a missing extraRoomId fail the check instead of matching some
        // room id.
        assertEquals(created.get("room_id").getAsInt(), room.getIntent().getIntExtra("extraRoomId", -1));
    }

    /** With a cover but no name, creating is refused with the form's own message and nothing is opened. */
    @Test
    public void anEmptyNameIsRefused() throws Exception {
        Activity create = createScreenWithCover();
        create.findViewById(R.id.tv_start).performClick();
        idle(create);
        assertEquals("Please enter the room name", ShadowToast.getTextOfLatestToast());
        // The empty result holds only because createScreenWithCover drained both picker starts
        // from the application's started-activity queue.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Logs 13900000003 in, taps the home tab's create-room entry, and picks a cover picture through the picker. */
    private Activity createScreenWithCover() throws Exception {
        // The account for 13900000003 is the one whose id, 10003, the first test expects as the
        // room owner.
        Activity main = start.login("13900000003", "secret789");
        idle(main);
        main.findViewById(R.id.iv_create_room).performClick();
        Activity create = start.follow();
        assertEquals("com.star.cosmo.room.ui.create.CreateRoomActivity", create.getClass().getName());
        idle(create);
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before tapping iv_pick, so the tap goes on to the picker screen
        // instead of stopping at a permission request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE");
        create.findViewById(R.id.iv_pick).performClick();
        idle(create);
        ShadowActivity.IntentForResult toPicker = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        // The same start also sits in the application's queue. Taking it off here keeps later
        // getNextStartedActivity checks from seeing it.
        shadowOf(app).getNextStartedActivity();
        // The user picks a picture in the system's document picker that the picker screen opens.
        ActivityController<MatisseActivity> picker = Robolectric.buildActivity(MatisseActivity.class, toPicker.intent).setup();
        ShadowActivity.IntentForResult toDocuments = shadowOf(picker.get()).getNextStartedActivityForResult();
        // Removes the document picker's start from the application queue, for the same reason as
        // the picker screen's start above.
        shadowOf(app).getNextStartedActivity();
        File picture = new File(app.getCacheDir(), "moon.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A 64×64 ARGB PNG at quality 100 gives the picker a real decodable image, and the
            // created room's cover path ends in .png.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker's document request with a file Uri to the picture, as the system
        // picker would.
        shadowOf(picker.get()).receiveResult(toDocuments.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Polls for up to 50 × 100 ms, about 5 s, until the picker finishes after handling the
        // chosen file. The loop stops early once isFinishing is true.
        for (int i = 0; i < 50 && !picker.get().isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity pickerShadow = shadowOf(picker.get());
        // Passes the picker's own result code and intent back to the create screen, as if the
        // picker had returned normally.
        shadowOf(create).receiveResult(toPicker.intent, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        idle(create);
        return create;
    }

    /** Calls the API server stand-in as the app does (the app's own URL setting and token). */
    private static JsonObject post(String path, String body) throws Exception {
        // The base URL is read from the app's MMKV store "mmkv.config" under key_url. With the
        // default "" the URL has no protocol, and new URL throws MalformedURLException.
        String base = com.tencent.mmkv.MMKV.mmkvWithID("mmkv.config").decodeString("key_url", "");
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException on an HTTP error status. Otherwise the whole body is
        // read as UTF-8 and must parse as a JSON object.
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Waits for the app's calls to the stand-ins and lays the screen out again. */
    private static void idle(Activity activity) throws InterruptedException {
        View view = activity.getWindow().getDecorView();
        // Twenty passes of 100 ms give background calls about 2 s to post their results to the
        // main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Measures and lays out the decor view at exactly 720×1280 on each pass, so
            // RecyclerViews bind their rows and getChildAt finds them.
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 1280);
        }
    }
}
