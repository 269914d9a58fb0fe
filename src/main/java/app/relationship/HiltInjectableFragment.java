/*
 * Adds Hilt dependency injection to a fragment base class. A FragmentComponentManager is created
 * once under a lock, and the host context is wrapped for getContext and for the layout inflater.
 * Default ViewModels are built through Hilt's factory. Injection happens on the first onAttach of
 * either overload: the component is cast to Injectable, the fragment to FansListFragment, and
 * inject16 is called. The injected flag stops it from running again.
 */
package app.relationship;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;
import app.common.ui.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltInjectableFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Built once by initializeComponentContext from the host context and null before that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Copied from Hilt's flag when the wrapper is built; while false, getContext returns null
     * whenever there is no host context.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so the double-checked lock publishes the manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set to true just before inject16 runs, so later attaches do not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check, made under the lock, stops two threads that both saw null from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null instead of building a wrapper around a missing host context, unless Hilt's
        // flag disables this check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // super.getContext is needed here, because this class's getContext calls this method
            // and would recurse while componentContext is null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Checks that an earlier attach, if any, was to this same activity; a retained fragment
        // moved to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component must implement Injectable and this object must be a FansListFragment,
            // or ClassCastException is thrown.
            Injectable component = (Injectable) generatedComponent();
            FansListFragment fragment = (FansListFragment) this;
            component.inject16();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same one-time injection as the Activity overload, without the check against an earlier
        // host.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Injectable component = (Injectable) generatedComponent();
            FansListFragment fragment = (FansListFragment) this;
            component.inject16();
        }
    }
}
