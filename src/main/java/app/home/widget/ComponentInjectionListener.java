/*
 * Runs dependency injection for an InjectableActivity once its context is available; that
 * activity's constructor registers this listener.
 */
package app.home.widget;

import android.content.Context;

import com.star.cosmo.business.ui.noble.NobleActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ComponentInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ComponentInjectionListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The flag is set before injecting, so a repeated callback does not inject twice.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            HomeWidgetInjector injector = (HomeWidgetInjector) injectableActivity.generatedComponent();
            // This cast requires the activity to be a NobleActivity; any other subclass throws
            // ClassCastException here.
            NobleActivity nobleActivity = (NobleActivity) injectableActivity;
            injector.inject();
        }
    }
}
