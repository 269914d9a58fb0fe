/*
 * Base activity that lazily owns a Hilt ActivityComponentManager and sends default ViewModel
 * creation through Hilt's factory. Its constructor registers a HiltContextListener. When the
 * context first becomes available, that listener reads generatedComponent() and calls onReady(),
 * guarded by the injected flag.
 */
package app.decoration;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

public abstract class BaseHiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object lock;

    public BaseHiltActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking on the volatile field. The unlocked read is cheap once
        // the manager is set, and the recheck inside the lock stops two threads from each building
        // a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped as the delegate, so Hilt-annotated ViewModels come
        // from Hilt and all others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
