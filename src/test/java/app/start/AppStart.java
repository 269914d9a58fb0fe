package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import java.time.Duration;
import cn.tjldxq.tuyin.R;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import android.view.ViewGroup;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.youth.banner.Banner;
import android.widget.TextView;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.room.dialog.RoomConfigDialog;
import gift.RoomManager;
import gift.RoomMessageCache;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does here: Robolectric has created the Application from the manifest; this
 * launches the manifest's launcher activity, then follows each activity the app starts, waiting for the
 * app's background work (its calls to the API server stand-in) between steps. Each screen is saved as a
 * picture in target/screens and named on the console.
 */
public final class AppStart {

    private final List<Activity> screens = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** An activity the app started that has not been launched yet. */
    private Intent pending;

    /** Launches the launcher activity and follows the started activities, at most {@code steps} of them. */
    public List<Activity> run(int steps) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new app process has not joined a room nor kept its messages; in one JVM these outlive the last test.
        RoomManager.instance = null;
        if (RoomMessageCache.instance != null) {
            EventBus.getDefault().unregister(RoomMessageCache.instance);
        }
        RoomMessageCache.instance = null;
        registerRoutes();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
        while (next != null && screens.size() < steps) {
            next = open(app, next);
        }
        pending = next;
        return screens;
    }

    /** After the test has acted on the last screen: launches the activity the app then starts, or returns null if it starts none. */
    public Activity follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = pending != null ? pending : settle(app);
        if (next == null) {
            return null;
        }
        pending = open(app, next);
        return screens.get(screens.size() - 1);
    }

    /** After the last screen finished: destroys it and resumes the screen below it, as Android does on going back; returns that screen. */
    public Activity back() throws Exception {
        destroyFinished();
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isFinishing()) {
                controllers.get(i).pause().resume();
                pending = settle(RuntimeEnvironment.getApplication());
                return controllers.get(i).get();
            }
        }
        return null;
    }

    private Intent open(Application app, Intent intent) throws Exception {
        destroyFinished();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        controllers.add(controller);
        Activity activity = controller.get();
        screens.add(activity);
        Intent next = settle(app);
        save(activity);
        return next;
    }

    /**
     * Hands ARouter the route tables that arouter-compiler generated at build time. On a device its init()
     * finds them by scanning the APK's dex files (or a Gradle plugin registers them); here there is no dex,
     * so the host does what that plugin does: LogisticsCenter.register(name) for each generated table, then
     * ARouter's after-init step again, which looks up its interceptor service through those routes.
     */
    static void registerRoutes() throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        String[] tables = new File("target/classes/com/alibaba/android/arouter/routes").list();
        for (String table : tables == null ? new String[0] : tables) {
            if (table.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table.replace(".class", ""));
            }
        }
        // ARouter keeps the first Application it was given in a static field; each test has a new one, and routes
        // without a context are started from it.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    /** Destroys the screens that called finish(), as Android does once they are gone, so they stop hearing the app's events. */
    private void destroyFinished() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Runs the main looper while the app's background work goes on, until an activity is started or 10 s pass. */
    private static Intent settle(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = String.format("%02d-%s", screens.size(), activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + ": " + activity.getClass().getName() + " -> " + new File(dir, name + ".png"));
    }

    /** Logs in and opens the main screen's Mine tab; returns its view. */
    public View mineTab(String phone, String password) throws Exception {
        Activity main = login(phone, password);
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.viewPager).getParent();
        ((TabLayout) frame.getChildAt(1)).getTabAt(3).select();
        idle(main.getWindow().getDecorView());
        View view = ((MainActivity) main).mineFragment.requireView();
        idle(view);
        return view;
    }

    /** Logs in with a password on the login screen and returns the screen the app opens next. */
    public Activity login(String phone, String password) throws Exception {
        List<Activity> screens = run(2);
        Activity login = screens.get(screens.size() - 1);
        ((TextView) login.findViewById(R.id.accountEditText)).setText(phone);
        ((TextView) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.privacySelectorImageView).performClick();
        login.findViewById(R.id.login).performClick();
        return follow();
    }

    /** Logs in, taps the room named {@code roomName} on the home list and returns the room screen that opens. */
    public RoomCommonActivity enterRoom(String phone, String password, String roomName) throws Exception {
        tapRoom(login(phone, password), roomName);
        RoomCommonActivity room = (RoomCommonActivity) follow();
        idle(room);
        return room;
    }

    /** Searches for {@code name} from the main screen's view {@code screen}, opens the first user found and closes the search: their home page. */
    public Activity openHomePage(View screen, String name) throws Exception {
        screen.findViewById(R.id.iv_search).performClick();
        Activity search = follow();
        TextView input = search.findViewById(R.id.textInput);
        input.setText(name);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.searchList);
        idle(found);
        found.getChildAt(0).performClick();
        Activity home = follow();
        search.finish();
        return home;
    }

    /** Waits for the app's calls to the stand-ins and lays the screen out again. */
    public static void idle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            layOut(activity.getWindow().getDecorView());
        }
    }

    /** Waits for the app's calls to the stand-ins and lays {@code view} out again. */
    public static void idle(View view) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        layOut(view);
    }

    /** Lays the view out on a 720 x 1280 screen. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The first text view under {@code view} that shows {@code text}, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds the texts of the visible text views under {@code view} to {@code into}, in layout order. */
    public static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Taps the room named {@code roomName} on the main screen's home list and waits for the app's answer. */
    public static void tapRoom(Activity main, String roomName) throws InterruptedException {
        idle(main);
        View item = find(main.getWindow().getDecorView(), roomName);
        if (item == null) {
            throw new AssertionError("no room " + roomName + " on the home list");
        }
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        idle(main);
    }

    // room games: the game banner and the dialogs it opens
    /**
     * Turns the room's game banner on by {@code turns} pages and taps the page it then shows; returns that page. The
     * banner's own turning (every 5 s) is stopped first, so the page returned stays bound to the game tapped.
     */
    public static View tapGameBanner(Activity room, int turns) throws Exception {
        Banner<?, ?> banner = room.findViewById(R.id.gv_view).findViewById(R.id.banner);
        banner.stop().isAutoLoop(false);
        banner.setCurrentItem(banner.getCurrentItem() + turns, false);
        idle(room);
        View page = ((RecyclerView) ((ViewPager2) banner.getViewPager2()).getChildAt(0))
                .findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
        page.performClick();
        idle(room);
        return page;
    }

    /** The last fragment of {@code type} that the screen holds; fails the test when there is none. */
    public static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        T found = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            }
        }
        org.junit.Assert.assertNotNull(type.getSimpleName(), found);
        return found;
    }

    // the owner's room menu
    /** Taps ··· in the room's title bar and then the setting {@code id}; returns the sheet of {@code type} it opens. */
    public static <T extends DialogFragment> T openRoomSetting(RoomCommonActivity room, int id, Class<T> type) throws Exception {
        find(room.getWindow().getDecorView(), "···").performClick();
        idle(room);
        RoomConfigDialog config = roomSheet(room, RoomConfigDialog.class);
        org.junit.Assert.assertNotNull(config);
        config.getView().findViewById(id).performClick();
        idle(room);
        if (type == null) {
            return null;
        }
        T sheet = roomSheet(room, type);
        org.junit.Assert.assertNotNull(type.getSimpleName(), sheet);
        layOut(sheet.getView());
        return sheet;
    }

    /** The last shown sheet of {@code type} over the room, or null. */
    public static <T extends Fragment> T roomSheet(RoomCommonActivity room, Class<T> type) {
        T found = null;
        for (Fragment f : room.getRoomFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                found = type.cast(f);
            }
        }
        return found;
    }
}
