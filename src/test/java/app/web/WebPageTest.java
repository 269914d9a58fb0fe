package app.web;

import static app.start.AppStart.idle;
import static app.start.AppStart.shown;
import static app.start.AppStart.tapGameBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.config.H5Urls;
import app.room.dialog.RankDialog;
import app.room.dialog.WishDialog;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.web.ui.WebActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The web pages the app opens through the Kotlin WebActivity's route, from the login screen that the start opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {

    private final AppStart start = new AppStart();

    /**
     * Tapping "user agreement" under the login form opens the web page screen with the agreement's address, whose
     * page its web view loads from the API server stand-in (the app's H5 base URL setting points there).
     */
    @Test
    public void userAgreementOpensFromLogin() throws Exception {
        List<Activity> screens = start.run(2);
        TextView privacy = screens.get(screens.size() - 1).findViewById(R.id.privacyTextView);
        ClickableSpan agreement = ((Spanned) privacy.getText()).getSpans(7, 13, ClickableSpan.class)[0];
        agreement.onClick(privacy);
        Activity web = start.follow();
        assertEquals(WebActivity.class, web.getClass());
        assertEquals(H5Urls.userAgreementUrl, web.getIntent().getStringExtra("url"));
        String loaded = shadowOf(webView(web.findViewById(R.id.webContainer))).getLastLoadedUrl();
        assertEquals(MMKV.mmkvWithID("mmkv.config").decodeString("key_url") + "other/user-agreement", loaded);
    }

    /** In a room, the wish box's rank button (its game banner's fourth page) opens its web sheet with the rank page. */
    @Test
    public void wishBoxRankSheetOpensInRoom() throws Exception {
        RoomCommonActivity room = start.enterRoom("13900000004", "secret000", "Night Talk");
        tapGameBanner(room, 3);
        shown(room, WishDialog.class).binding.btnRank.performClick();
        idle(room);
        Fragment sheet = room.getSupportFragmentManager().findFragmentByTag("rank");
        assertTrue(sheet instanceof RankDialog && sheet.isVisible());
        WebView page = webView(sheet.requireView().findViewById(R.id.webContainer));
        assertEquals(H5Urls.rabbitBillboardUrl, shadowOf(page).getLastLoadedUrl());
    }

    /** The web view AgentWeb put in the container (in its own frame). */
    private static WebView webView(View container) {
        return (WebView) ((ViewGroup) ((ViewGroup) container).getChildAt(0)).getChildAt(0);
    }
}
