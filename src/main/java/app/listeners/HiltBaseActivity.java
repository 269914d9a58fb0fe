/*
 * Base activity that supplies Hilt dependency injection. It lazily creates a single
 * ActivityComponentManager shared by both component accessors, registers a context listener that
 * injects the activity once, and wraps the default view model factory with Hilt's.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked locking below publish a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by HiltContextListener2 so that injection runs only once even if the context
     * becomes available again.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so that the listener is in place before the context
        // becomes available.
        addOnContextAvailableListener(new HiltContextListener2(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronization once the manager
        // exists, and the locked check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Same pattern on the same field, so whichever accessor runs first creates the manager and
        // both return it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so view models can receive
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
