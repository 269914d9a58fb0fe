/*
 * Base activity that lazily creates one Hilt ActivityComponentManager and exposes its component.
 * Its constructor registers a listener so that injection runs when the context first becomes
 * available, guarded by the injected flag.
 */
package app.wallet;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;

import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public InjectableActivity() {
        // Registered in the constructor so the listener is already in place before the activity's
        // context is attached.
        addOnContextAvailableListener(new BillActivityInjectionListener(this));
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets the fast path skip the lock once the
        // manager is set, and the second check inside the lock keeps two threads from creating
        // separate managers.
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
        // Lets Hilt's activity factory create view models, with the superclass factory passed in
        // as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
}
