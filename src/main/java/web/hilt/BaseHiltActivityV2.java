/*
 * Same Hilt wiring as the first base activity, but for WebActivityV2. The constructor registers a
 * WebActivityV2Listener that injects when the context first becomes available. generatedComponent
 * lazily creates and caches an ActivityComponentManager, and the ViewModel factory is routed
 * through Hilt's activity factory.
 */
package web.hilt;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;

public abstract class BaseHiltActivityV2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * Read without the lock on the fast path; volatile makes the manager written under the lock
     * visible there.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guard flag owned by WebActivityV2Listener; once true, injection is not repeated.
     */
    public boolean injected = false;

    public BaseHiltActivityV2() {
        addOnContextAvailableListener(new WebActivityV2Listener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: a second thread that waited on the lock sees the manager the first
        // thread created and reuses it.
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
        // Hilt's factory wraps the superclass factory, which it uses for view models Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
