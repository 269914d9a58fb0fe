package app.web;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.config.H5Urls;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import com.star.cosmo.web.ui.WebActivity;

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

    /** Tapping "user agreement" under the login form opens the web page screen with the agreement's address. */
    @Test
    public void userAgreementOpensFromLogin() throws Exception {
        List<Activity> screens = start.run(2);
        TextView privacy = screens.get(screens.size() - 1).findViewById(R.id.privacyTextView);
        ClickableSpan agreement = ((Spanned) privacy.getText()).getSpans(7, 13, ClickableSpan.class)[0];
        agreement.onClick(privacy);
        Activity web = start.follow();
        assertEquals(WebActivity.class, web.getClass());
        assertEquals(H5Urls.userAgreementUrl, web.getIntent().getStringExtra("url"));
    }
}
