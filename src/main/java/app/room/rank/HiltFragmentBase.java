/*
 * Gives fragment subclasses a Hilt component and a fragment-bound Context wrapper, each created on
 * first need. The first attach builds the wrapper from the host context, then casts the component
 * to Reloadable and calls reload2() once, with the injected flag blocking repeats. getContext and
 * onGetLayoutInflater expose wrapped contexts, and view models go through Hilt's default factory.
 */
package app.room.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.common.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Lazily created by ensureContextWrapper and kept for the life of this instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the host context when the wrapper is made. If true, getContext returns the
     * wrapper even while the host context is null.
     */
    public boolean disableContextFix;
    /**
     * Volatile, so the fast unlocked check in generatedComponent cannot see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set true just before reload2() is called, so later attaches skip that call.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the manager exists, callers return without locking, and
        // racing first callers still build only one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // For example, before any attach the flag is false and the host context null, so this
        // returns null.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Chains Hilt's factory over the default one, so view models obtained from this fragment
        // may be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads the unwrapped host context through super, which is set only after
            // super.onAttach, the order both onAttach overloads keep.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Stops with the given message if the cached wrapper belongs to another activity, the case
        // of a retained fragment attaching to a new host.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The androidx onAttach(Context) may route here within the same attach, so the flag
        // ensures reload2() runs once.
        if (!this.injected) {
            this.injected = true;
            ((Reloadable) generatedComponent()).reload2();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Binds the cloned inflater to a wrapper of the inflater, so inflated views see a Context
        // tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((Reloadable) generatedComponent()).reload2();
        }
    }
}
