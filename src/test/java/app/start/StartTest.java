package app.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.startup.AppInitProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** README's start command: launch the app, follow its screens and save a picture of each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** With nobody logged in, the splash screen gets the config from the server and opens the login screen. */
    @Test
    public void startWithNobodyLoggedInReachesLogin() throws Exception {
        List<Activity> screens = new AppStart().run(2);
        assertEquals("com.star.cosmo.splash.ui.SplashActivity", screens.get(0).getClass().getName());
        assertEquals("com.valtedor.account.ui.account.LoginActivity", screens.get(screens.size() - 1).getClass().getName());
        // The COS bucket comes from the server's config (stubs/apiserver/seed.json), not the bundled appconfig.json.
        assertEquals("cosmo-server", AppInitProxy.thirdPartyConfig.getCos().getDev().getBucket());
    }
}
