/*
 * Connects a view-binding fragment to Hilt. It exposes a fragment component, replaces the
 * fragment's context and layout inflater with a Hilt context wrapper, and injects once on attach.
 * ensureContextWrapper() builds the wrapper a single time from the host context, and getContext(),
 * both onAttach overloads and onGetLayoutInflater depend on it. The injected flag is shared by the
 * two onAttach overloads: whichever reaches it first casts generatedComponent() to
 * FragmentInjector and calls inject20(), and the other skips injection. The ViewModel factory is
 * Hilt's fragment factory wrapped around the superclass factory.
 */
package app.business.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;

public abstract class BaseInjectFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built once per instance by ensureContextWrapper(); onAttach(Activity) checks that it still
     * belongs to the activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds what FragmentGetContextFix reported for the host context; getContext() consults it
     * when the host context is null.
     */
    public boolean hasHiltContext;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no host context, for example before attach, null is returned unless the stored flag
        // is true; in every other case callers get the wrapper and never the raw host context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is recorded together with the wrapper, so it reflects the context seen on
            // the first call only.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper exists only after an earlier attach. If it wraps a different activity, the
        // fragment outlived its host and this throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // both overloads can run for one attach; this flag makes injection happen only once.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // FragmentInjector.
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            PrettyNumberFragment fragment = (PrettyNumberFragment) this;
            fragmentInjector.inject20();
        }
    }

    /**
     * Cloning the inflater into a Hilt wrapper context lets views inflated through this fragment
     * reach the fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may already have run onAttach(Activity) above. In that case
        // ensureContextWrapper() and the injection below do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            PrettyNumberFragment fragment = (PrettyNumberFragment) this;
            fragmentInjector.inject20();
        }
    }
}
