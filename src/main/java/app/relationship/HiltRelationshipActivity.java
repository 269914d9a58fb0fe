/*
 * Hilt activity base that lazily builds one ActivityComponentManager and creates default
 * ViewModels through Hilt's activity factory. The constructor registers a
 * RelationshipActivityListener, which injects once when a context becomes available, using the
 * injected flag.
 */
package app.relationship;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;
import app.common.ui.BaseActivity;

public abstract class HiltRelationshipActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * volatile for the double-checked lock in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read and set by RelationshipActivityListener so injection runs only once.
     */
    public boolean injected = false;

    public HiltRelationshipActivity() {
        // Registered in the constructor so the listener is in place before the activity first
        // receives a context.
        addOnContextAvailableListener(new RelationshipActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check runs under the lock, so concurrent callers share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
