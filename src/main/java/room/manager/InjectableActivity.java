/*
 * Base activity for screens whose dependencies come from Hilt. The constructor registers a
 * listener that injects once the context is available. The component manager is created lazily
 * under double-checked locking. View models are built through Hilt's activity factory, and
 * subclasses supply their binding through inflateBinding.
 */
package room.manager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.common.ui.BaseActivity;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

public abstract class InjectableActivity<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    /**
     * Volatile so that a thread reading a non-null value outside the lock sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by ContextInjectListener to stop a second injection.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so it is in place before the context becomes available.
        addOnContextAvailableListener(new ContextInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create injected view models and fall back to it
        // for others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Builds the screen's view binding; the screens of this base name it so. */
    public abstract ViewBinding inflateBinding();

    @Override
    @SuppressWarnings("unchecked")
    public VB createBinding() {
        // The cast is unchecked: inflateBinding must return a VB, or a ClassCastException appears
        // later where the binding is used as VB.
        return (VB) inflateBinding();
    }
}
