/*
 * Base activity that supplies a lazily created Hilt activity component and a Hilt-aware default
 * ViewModel factory. Its constructor registers a RealNameAuthInjector. When the context becomes
 * available, the injector sets injected and calls startRealNameAuth on the generated component
 * once.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RealNameAuthBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RealNameAuthBaseActivity() {
        addOnContextAvailableListener(new RealNameAuthInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked check see a complete
        // manager, and the lock ensures only one is created.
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
        // Hilt's activity factory wraps the superclass factory and uses it for view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
