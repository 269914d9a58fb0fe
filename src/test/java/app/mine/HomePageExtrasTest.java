package app.mine;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.main.ui.MainActivity;

import app.start.AppStart;
import app.upload.CosManager;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.time.Duration;
import java.util.ArrayList;

/** A user's home page: its CP relation entry and report; settings' clear cache and log upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageExtrasTest {

    private final AppStart start = new AppStart();

    /** The relation entry of Vega's home page opens the CP relation screen for Vega. */
    @Test
    public void homePageOpensTheRelationScreen() throws Exception {
        Activity main = start.login("13900000001", "secret123");
        Activity home = start.openHomePage(main.getWindow().getDecorView(), "Vega");
        idle(home);
        ((View) find(home.getWindow().getDecorView(), "\u4eb2\u5bc6\u5173\u7cfb").getParent()).performClick();
        Activity relation = start.follow();
        assertEquals("RelationActivity", relation.getClass().getSimpleName());
        idle(relation);
        assertEquals("Vega", ((TextView) relation.findViewById(R.id.tvLeft)).getText().toString());
    }

    /**
     * The home page's report opens the report web page for the user; the report screen (reached by its route, as a
     * banner's or notice's target would) lists the reasons once the home setting answers, and a tap picks one.
     */
    @Test
    public void homePageReportsAUser() throws Exception {
        Activity main = start.login("13900000001", "secret123");
        Activity home = start.openHomePage(main.getWindow().getDecorView(), "Vega");
        home.findViewById(R.id.more).performClick();
        idle(home);
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u4e3e\u62a5");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Activity web = start.follow();
        assertTrue(web.getIntent().getStringExtra("url"), web.getIntent().getStringExtra("url").endsWith("/report/report-users?reportId=10003&type=1"));

        ARouter.getInstance().build("/module_common/ReportActivity").navigation(home);
        Activity report = start.follow();
        RecyclerView reasons = report.findViewById(R.id.rv_list);
        idle(reasons);
        assertEquals(9, reasons.getAdapter().getItemCount());
        assertTrue(texts(reasons, new ArrayList<>()).contains("\u865a\u5047\u5e7f\u544a"));
        reasons.getChildAt(1).performClick();
        idle(reasons);
        assertTrue(reasons.getChildAt(1).isSelected());
    }

    /** Settings clears the cache; tapping the app's name in About us five times uploads the logs to file storage. */
    @Test
    public void settingsClearTheCacheAndUploadTheLogs() throws Exception {
        Activity main = start.login("13900000001", "secret123");
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.viewPager).getParent();
        ((TabLayout) frame.getChildAt(1)).getTabAt(3).select();
        View mine = ((MainActivity) main).mineFragment.requireView();
        idle(mine);
        ((SettingLayout) mine.findViewById(R.id.my_setting_panel)).getPanel4().performClick();
        Activity settings = start.follow();
        File cached = new File(settings.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        ((SettingLayout) settings.findViewById(R.id.cleanPanel)).getPanel1().performClick();
        idle(settings);
        assertEquals("\u7f13\u5b58\u5df2\u6e05\u7a7a", ShadowToast.getTextOfLatestToast());
        assertTrue(!cached.exists());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SettingLayout) settings.findViewById(R.id.aboutUsPanel)).getPanel2().performClick();
        Activity about = start.follow();
        for (int i = 0; i < 5; i++) {
            about.findViewById(R.id.appName).performClick();
        }
        idle(about);
        assertEquals("\u65e5\u5fd7\u4e0a\u4f20\u5b8c\u6210", ShadowToast.getTextOfLatestToast());
        // The file-storage stand-in keeps objects under the files folder of the app that first made the uploader.
        File storage = CosManager.getInstance().uploader.service.getObjectFile("", "").getParentFile();
        try (Stream<Path> stored = Files.walk(storage.toPath())) {
            assertTrue(stored.anyMatch(p -> p.toString().matches(".*/android/log/10001_Luna_\\d+\\.zip")));
        }
    }
}
