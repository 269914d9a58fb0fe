package app.common.ui;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import layout.LayoutBinding;

import viewmodel.BaseViewModel;

import vmfactory.ViewModelFactories;

/**
 * Same injection pattern as InjectableActivity, but for activities with view binding and view
 * model type parameters.
 */
public abstract class ViewModelActivity<VB extends LayoutBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public ViewModelActivity() {
        addOnContextAvailableListener(new ReportInjector(this));
    }

    /**
     * Double-checked locking keeps a single component manager; volatile makes the unlocked first
     * read reliable.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * Uses the injection-aware factory and keeps the superclass factory as fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
