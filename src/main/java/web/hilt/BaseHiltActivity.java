/*
 * Base activity that wires Hilt injection. The constructor registers a WebActivityListener, which
 * injects once a context is available. generatedComponent builds the activity component lazily,
 * and the default ViewModel factory is wrapped so Hilt can supply view models.
 */
package web.hilt;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;

public abstract class BaseHiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * WebActivityListener sets this before it injects, so later context callbacks skip injection.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new WebActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for the fast path and again inside it, so only one manager
        // is created.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
