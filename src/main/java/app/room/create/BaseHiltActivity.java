/*
 * Gives an activity its Hilt wiring. It builds the activity component lazily, injects as soon as a
 * context exists, and wraps the view-model factory through Hilt. It also routes the base
 * activity's initView hook to the abstract initViews that subclasses implement.
 */
package app.room.create;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;

import viewmodel.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity<V extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // The listener is registered in the constructor so that injection runs as soon as the
        // activity gets a context, before subclass code can use injected fields.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Sets up the views once they are bound; the screens of this base name it so. */
    public abstract void initViews(V viewBinding);

    @Override
    public void initView(V viewBinding) {
        initViews(viewBinding);
    }
}
