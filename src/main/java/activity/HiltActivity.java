/*
 * Base activity that owns a lazily created Hilt component manager and gets injected through a
 * context listener registered in its constructor. That listener reads the component through
 * generatedComponent, which builds the manager on first use under a lock. The default ViewModel
 * factory is wrapped so view models come from the Hilt activity factory, with the base factory as
 * its fallback.
 */
package activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import viewmodel.BaseViewModel;

public abstract class HiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ContextInjector just before injection, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    public HiltActivity() {
        addOnContextAvailableListener(new ContextInjector(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked again under the lock so that two threads racing here create only one manager.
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
