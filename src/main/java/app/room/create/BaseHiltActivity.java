package app.room.create;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;

import viewmodel.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import componentowner.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodelfactory.HiltFactories;

/**
 * Base activity that registers injection from its constructor, so it runs before any subclass code
 * uses injected fields.
 */
public abstract class BaseHiltActivity<V extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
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

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
