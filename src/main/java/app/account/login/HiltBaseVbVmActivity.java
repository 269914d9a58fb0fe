/*
 * Base activity that gives its view-binding and view-model subclasses a Hilt activity component
 * and Hilt's view-model factory. The component manager is created lazily on first request. A
 * context-available listener is registered at construction.
 */
package app.account.login;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.common.ui.BaseActivity;

public abstract class HiltBaseVbVmActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    public boolean injected = false;

    public HiltBaseVbVmActivity() {
        addOnContextAvailableListener(new SettingLoginPasswordInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock mean only one manager is
        // created even if threads race on first access.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
