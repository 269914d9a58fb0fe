/*
 * Base activity that builds its Hilt component on first use and injects itself once its context is
 * available. The constructor registers a LevelActivityInjector, which sets the injected flag and
 * calls generatedComponent. The ViewModel factory goes through Hilt, so ViewModels come from the
 * same component.
 */
package app.level.ui;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new LevelActivityInjector(this));
    }

    /**
     * 获取此 Activity 生成的组件，延迟到首次访问时才创建
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock, and the second check inside the lock
        // means only one ActivityComponentManager is created even if first calls happen at the
        // same time.
        if (componentManager == null) {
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
        // Wraps the superclass factory, so ViewModels known to the component are built by Hilt and
        // all others by the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
