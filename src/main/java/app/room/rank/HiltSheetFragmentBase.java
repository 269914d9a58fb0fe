/*
 * Gives fragment subclasses a lazily created Hilt component and a fragment-bound Context wrapper.
 * The first attach creates the wrapper from the host context, casts the component to Dismissable,
 * and calls dismiss() once under the injected flag. getContext and onGetLayoutInflater hand back
 * wrapped contexts, and Hilt's default factory creates the view models.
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

public abstract class HiltSheetFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created by ensureContextWrapper the first time it is needed and kept, since no shown code
     * resets it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured from the host context with the wrapper. When true, getContext returns the wrapper
     * even after the host context becomes null.
     */
    public boolean disableContextFix;
    /**
     * Volatile so a thread skipping the lock in generatedComponent sees the manager only when
     * fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before dismiss() is called, so no later attach repeats the call.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: locking happens only while the manager is null, and the inner
        // check keeps racing threads to one manager.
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
        // For example, a detached fragment with the flag false gets null, and with the flag true
        // gets its earlier wrapper.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Places Hilt's factory in front of the default, so view models requested here can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Pulls the raw host context from super, which exists only after super.onAttach, hence
            // the call order in both overloads.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Fails with the message if an earlier wrapper belongs to another activity, which happens
        // when a fragment is retained across recreation.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The androidx onAttach(Context) can reach this overload in the same attach, so the flag
        // limits dismiss() to one call.
        if (!this.injected) {
            this.injected = true;
            ((Dismissable) generatedComponent()).dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone tied to a wrapper of the inflater, so inflated views carry a
        // fragment-bound Context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((Dismissable) generatedComponent()).dismiss();
        }
    }
}
