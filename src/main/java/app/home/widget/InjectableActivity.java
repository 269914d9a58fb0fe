/*
 * Base activity that wires Hilt into BaseActivity. It lazily builds one ActivityComponentManager
 * per instance, hands out that manager's generated component and routes view-model creation
 * through Hilt's default factories. Injection itself is run by the ComponentInjectionListener that
 * the constructor registers.
 */
package app.home.widget;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;

import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ComponentInjectionListener before it injects, so injection happens once per instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // Registered during construction so it is in place when the activity's context becomes
        // available.
        addOnContextAvailableListener(new ComponentInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked check skips the lock after first use, and the locked check
        // stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** The activity component manager, built on first use by {@link #generatedComponent()}. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt as the delegate factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
