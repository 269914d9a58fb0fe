/*
 * Base activity for a screen that connects to Hilt. It lazily creates one
 * ActivityComponentManager, returns that manager's component and routes default view model
 * creation through Hilt's factory. Its constructor registers a JoinGuildInjector, which sets
 * injected once the activity has a context and calls execute on the component one time. That step
 * casts the host to JoinGuildActivity, so subclasses must be that type.
 */
package app.guild;

import app.common.ui.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for activities using Guild module that connect to Hilt using ViewBinding.
 */
public abstract class HiltGuildBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the double-checked null test outside the lock only sees a manager that is fully
     * built.
     */
    public volatile ActivityComponentManager hiltComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Read and set by JoinGuildInjector, so the injection step runs at most once for each
     * instance.
     */
    public boolean injected = false;

    public HiltGuildBaseActivity() {
        // Registered before onCreate, which is when ComponentActivity delivers the context to its
        // listeners.
        addOnContextAvailableListener(new JoinGuildInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops a second manager from being made.
        if (hiltComponentManager == null) {
            synchronized (componentManagerLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    /** The component manager, made on first use. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (hiltComponentManager == null) {
            synchronized (componentManagerLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return hiltComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegate to the injectable ViewModel factory in order to get view models properly injected with the given defaults.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the inherited default factory, so view models built without a named factory go
        // through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
