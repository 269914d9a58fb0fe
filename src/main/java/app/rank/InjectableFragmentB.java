/*
 * Hilt base fragment for BaseFragment subclasses, built like InjectableFragmentA except for its
 * attach hook. It creates the fragment component once under a lock and wraps the context and
 * inflater so they resolve through that component. It also supplies Hilt's view model factory as
 * the default. The first attach casts the generated component to Refreshable and calls
 * refreshData, and later attaches skip that call.
 */
package app.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;

public abstract class InjectableFragmentB<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Lock held only while the component manager is being created for the first time.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read allows a lock-free fast path; the second check inside the lock keeps a
        // single manager when two threads race to create it.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the real context is gone, unless the get-context fix flag stored in
        // isHiltContext keeps the cached wrapper in use.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory decorates the default one so that injected view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity while a wrapper from the previous host is
        // still cached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Inject only once per fragment instance.
        if (!injected) {
            injected = true;
            ((Refreshable) this.generatedComponent()).refreshData();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context that resolves to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guards against a second refreshData call when both attach overloads fire for the same
        // attach.
        if (!injected) {
            injected = true;
            ((Refreshable) this.generatedComponent()).refreshData();
        }
    }
}
