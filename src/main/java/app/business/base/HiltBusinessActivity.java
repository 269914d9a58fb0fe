/*
 * Base activity that connects a view-binding and view-model screen to Hilt. The constructor
 * registers an injector that runs once a context exists. generatedComponent lazily builds one
 * ActivityComponentManager per activity. The default view-model factory is wrapped by Hilt's
 * activity factory.
 */
package app.business.base;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.GeneratedComponentOwner;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBusinessActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBusinessActivity() {
        addOnContextAvailableListener(new BusinessActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second null check under componentLock stops two threads from each creating a
            // manager.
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
