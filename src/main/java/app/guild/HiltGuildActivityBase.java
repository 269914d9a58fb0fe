/*
 * Base activity for guild screens that sets up Hilt. The constructor registers
 * GuildMessageContextListener, which, once the context exists, calls refreshList through the
 * component. b() lazily builds one ActivityComponentManager under double-checked locking, and
 * generatedComponent and componentManager both reuse it. The default ViewModel factory is wrapped
 * so ViewModels can come from Hilt.
 */
package app.guild;

import app.common.ui.BaseActivity;
import viewmodel.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltGuildActivityBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so b()'s first null check, taken without the lock, never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true by GuildMessageContextListener, so its work is done once.
     */
    public boolean injected = false;

    public HiltGuildActivityBase() {
        // Added during construction, before any context exists, so the first context callback is
        // not missed.
        addOnContextAvailableListener(new GuildMessageContextListener(this));
    }

    public final Object b() {
        // Second null check inside the lock: if two threads race past the first, only one creates
        // the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The activity's component, the same as {@link #b()}. */
    @Override
    public final Object generatedComponent() {
        return b();
    }

    /** The activity's component manager, built on first use like {@link #b()}. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        b();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
