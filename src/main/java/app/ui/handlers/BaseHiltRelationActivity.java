/*
 * Gives its subclasses a Hilt activity component, built lazily once and reused, and a view model
 * factory that Hilt wraps around the superclass default. Injection is started by
 * RelationContextListener, which the constructor registers so it runs once a context is available.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;
import app.common.ui.BaseActivity;

/**
 * Hilt base of the relation (CP) activity, under {@link BaseViewBindingActivity}; injection runs through the listener
 * registered in the constructor, and view models come from the Hilt factory.
 */
public abstract class BaseHiltRelationActivity<VB extends ViewBinding> extends BaseActivity<VB, BaseViewModel> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltRelationActivity() {
        addOnContextAvailableListener(new RelationContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus componentLock make concurrent first
        // calls create only one ActivityComponentManager, while later calls skip the lock.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
