/*
 * Base activity for SecureActivity that supplies a Hilt component and a Hilt view-model factory.
 * The constructor registers a SecureBaseInjector, which runs the one-time injection when the
 * activity's context becomes available during onCreate. Both component accessors lazily create the
 * same ActivityComponentManager under double-checked locking, so whichever is called first creates
 * it and later calls reuse it.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SecureBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check sees a fully built manager created by another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by SecureBaseInjector, so injection runs only on the first context-available event.
     */
    public boolean injected = false;

    public SecureBaseActivity() {
        super();
        // 使用监听器监听上下文可用
        addOnContextAvailableListener(new SecureBaseInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory so that view models can be obtained through Hilt,
        // with the plain factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
