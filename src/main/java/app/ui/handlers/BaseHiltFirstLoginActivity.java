/*
 * Base activity that wires Hilt into the first-login screen. The constructor registers a listener
 * that injects once a context exists, and generatedComponent lazily builds the single component
 * manager that both injection and view-model creation go through.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;
import app.common.ui.BaseActivity;

public abstract class BaseHiltFirstLoginActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared with FirstLoginContextListener, which sets it so that injection runs at most once.
     */
    public boolean injected = false;

    public BaseHiltFirstLoginActivity() {
        addOnContextAvailableListener(new FirstLoginContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets callers skip the lock once the manager
        // exists, and the second check under componentLock stops two threads from each building
        // one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this activity can come from
        // the Hilt graph.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
