/*
 * Backpack counterpart of BaseHiltActivity. It lazily creates a Hilt ActivityComponentManager and
 * sends default ViewModel creation through Hilt's factory. It also registers a
 * BackpackHiltContextListener, which reads generatedComponent() and calls onReload() once, after
 * the context becomes available.
 */
package app.decoration;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

public abstract class BaseHiltBackpackActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object lock;

    public BaseHiltBackpackActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new BackpackHiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read plus a recheck under the lock means only one manager is built, even if
        // several threads call this before the field is set.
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
        // Hilt-annotated ViewModels are created by Hilt. Others come from the superclass factory,
        // which is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
