/*
 * Base for activities built on BaseActivity with a view binding and a view model, adding Hilt
 * component access. The constructor registers ReportInjector. Once a context is available,
 * ReportInjector calls onReport on the lazily created generated component, one time only.
 */
package app.common.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ViewModelActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * ReportInjector reads and sets this flag so that the onReport call runs at most once per
     * instance.
     */
    public boolean injected = false;

    public ViewModelActivity() {
        addOnContextAvailableListener(new ReportInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same double-checked locking as InjectableActivity: a volatile read outside the
        // lock, then a recheck inside it, so only one manager is ever built.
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
        // The platform default factory is wrapped in Hilt's activity factory rather than replaced.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
