package apiserver;

import app.data.LoginUserManager;

import com.tencent.mmkv.MMKV;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Before Robolectric creates the app's Application, starts the API server stand-in and points the app's own
 * URL setting ("key_url" in the "mmkv.config" store, read by app.config.ApiUrlLoader) at it, and its H5 base URLs
 * ("h5_key_url", "h5_static_key_url", read by app.config.H5UrlLoader and StaticH5UrlLoader). Each test starts
 * as a fresh install: the stores and the logged-in user that an earlier test in this JVM left are dropped.
 */
public final class StartApiServerPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field stores = MMKV.class.getDeclaredField("INSTANCES");
            stores.setAccessible(true);
            for (Object store : ((Map<?, ?>) stores.get(null)).values()) {
                ((MMKV) store).clearAll();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LoginUserManager.cachedUserInfo = null;
        LoginUserManager.cachedToken = null;
        ApiServer.start().state().reset();
        MMKV.mmkvWithID("mmkv.config").putString("key_url", ApiServer.start().baseUrl());
        // The app appends "/path" to its H5 base URLs, so they end without the slash.
        String h5 = ApiServer.start().baseUrl().replaceAll("/$", "");
        MMKV.mmkvWithID("mmkv.config").putString("h5_key_url", h5);
        MMKV.mmkvWithID("mmkv.config").putString("h5_static_key_url", h5);
    }
}
