/*
 * Base activity for SetWalletPasswordActivity that supplies a Hilt component and a Hilt view-model
 * factory. Its constructor registers a SetWalletPasswordInjector, so injection happens once, when
 * the context becomes available during onCreate. generatedComponent and componentManager share one
 * lazily built ActivityComponentManager, created under the lock by whichever runs first.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SetWalletPasswordBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile because double-checked locking reads it outside the lock and must not see a partly
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false; the injector sets it on its first run.
     */
    public boolean injected = false;

    public SetWalletPasswordBaseActivity() {
        super();
        // 使用监听器监听上下文可用
        addOnContextAvailableListener(new SetWalletPasswordInjector(this));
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
        // Returns the component held by the manager, whereas componentManager below returns the
        // manager itself.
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
        // The Hilt factory wraps the plain one from the superclass, which stays as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
