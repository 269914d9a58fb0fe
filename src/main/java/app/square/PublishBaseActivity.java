/*
 * Base activity for the publish page with a lazily built Hilt component, one-time injection on
 * first context and Hilt's ViewModel factory, plus a hook that passes the binding to subclasses.
 */
package app.square;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class PublishBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PublishBaseActivity() {
        // The listener injects on first context availability and sets the injected flag so it runs
        // once.
        addOnContextAvailableListener(new PublishInjectListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists; the inner check stops two
        // threads from each creating one.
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

    /** Sets up the views of the freshly inflated binding. */
    public abstract void initViews(ViewBinding binding);

    @Override
    public void initView(VB binding) {
        initViews(binding);
    }
}
