/*
 * Base activity that wires Hilt injection. The constructor registers a context listener that
 * injects through the generated component the first time a context is available.
 * generatedComponent and componentManager both create the ActivityComponentManager lazily under
 * double-checked locking and share one instance. The default ViewModel factory is wrapped so Hilt
 * can supply ViewModels.
 */
package app.guild;

import app.common.ui.BaseActivity;
import viewmodel.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so the unlocked null check in the double-checked locking sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * A private monitor, so construction of the manager does not synchronize on the activity
     * itself.
     */
    public final Object componentLock = new Object();
    /**
     * Set by HiltActivityContextListener on its first run, so injection is not repeated.
     */
    public boolean injected = false;

    public HiltActivityBase() {
        // Registered in the constructor so it is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(new HiltActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The component manager, made on first use. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, falling back to the superclass factory for ViewModels that Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
