/*
 * InjectableActivity registers this listener in its constructor, so injection waits until the
 * activity has a context. It then marks the activity as injected and has the activity's generated
 * component, cast to Injectable, perform the injection.
 */
package app.common.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.common.ui.CommonSvgaActivity;

public final class BaseActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public BaseActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The flag is set before inject runs, so any later context-available callback for the same
        // activity does nothing.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            Injectable injectable = (Injectable) injectableActivity.generatedComponent();
            CommonSvgaActivity svgaActivity = (CommonSvgaActivity) injectableActivity;
            injectable.inject();
        }
    }
}
