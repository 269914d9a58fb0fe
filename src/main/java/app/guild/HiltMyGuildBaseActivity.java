/*
 * Base activity for guild screens under Hilt. Its constructor registers a MyGuildInjector, which
 * calls injectActivity once a context is available. injectActivity runs only once, guarded by
 * injected: it gets the lazily built component and calls refreshMemberRoles on it. Because
 * injectActivity is not final, a subclass such as HiltMemberRoleActivity can replace it with its
 * own step. Default view models come from Hilt's factory, wrapped around the inherited default.
 */
package app.guild;

import app.common.ui.BaseActivity;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for MyGuild activities using Hilt and ViewBinding.
 * Provides activity component injection and the ViewModel factory.
 */
public abstract class HiltMyGuildBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the null test outside the lock only sees a fully built manager.
     */
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set at the start of injectActivity, before the component call, so a repeat call returns at
     * once even if the first call throws.
     */
    public boolean injected = false;

    public HiltMyGuildBaseActivity() {
        // Registered before onCreate, so injection happens when the context is delivered.
        addOnContextAvailableListener(new MyGuildInjector(this));
    }

    public void injectActivity() {
        if (injected) return;
        injected = true;
        // The component must implement MemberRefreshCallback and this activity must be a
        // MyGuildActivity; if not, a ClassCastException ends the step with injected already true.
        MemberRefreshCallback component = (MemberRefreshCallback) generatedComponent();
        // The cast only checks that this is a MyGuildActivity.
        MyGuildActivity activity = (MyGuildActivity) this;
        component.refreshMemberRoles();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner test under the lock stops two threads from each making
        // a manager.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // View models requested without a named factory are built through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
