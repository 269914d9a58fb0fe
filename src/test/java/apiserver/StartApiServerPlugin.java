package apiserver;

import com.tencent.mmkv.MMKV;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before Robolectric creates the app's Application, starts the API server stand-in and points the app's own
 * URL setting ("key_url" in the "mmkv.config" store, read by app.config.ApiUrlLoader) at it.
 */
public final class StartApiServerPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        MMKV.mmkvWithID("mmkv.config").putString("key_url", ApiServer.start().baseUrl());
    }
}
