/*
 * Base activity that supplies a Hilt activity component, created lazily and only once. It also
 * routes default ViewModel creation through Hilt's activity factory. The constructor registers a
 * GuildSearchContextListener, which runs when the activity's context becomes available. The public
 * injected flag starts false and is left for such a listener to set.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ContextInjectedActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextInjectedActivity() {
        addOnContextAvailableListener(new GuildSearchContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures that concurrent first calls create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and falls back to it for view
        // models it does not handle itself.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
