/*
 * A generic base that connects a screen with view binding VB and view model VM to Hilt injection.
 * It owns the Hilt component manager and sends view model creation through Hilt's activity
 * factory.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.common.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    /**
     * volatile, so a thread that passes the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
        // Registered in the constructor, so the listener is already in place when the context
        // becomes available.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // Double-checked locking so the component manager is created only once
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
        // Wraps the inherited factory in Hilt's factory, which creates the view models Hilt knows
        // about and hands the rest to the wrapped one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
