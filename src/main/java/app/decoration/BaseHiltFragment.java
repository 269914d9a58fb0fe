/*
 * Base fragment that supplies Hilt wiring: a lazily created FragmentComponentManager, a Hilt
 * context wrapper, and a Hilt ViewModel factory. getContext() returns the wrapper, and layout
 * inflation uses it too. Both onAttach overloads build the wrapper first. Then, once per instance
 * via the injected flag, they read generatedComponent(), cast this to GoodsListFragment and call
 * onDone(). The wrapper is built on first attach and kept afterward, so a later attach to a
 * different activity fails the state check in onAttach(Activity).
 */
package app.decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

public abstract class BaseHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Computed when the wrapper is built. While this is false, getContext() returns null whenever
     * the framework context is gone.
     */
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public final Object lock;

    public BaseHiltFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers share a single
        // FragmentComponentManager.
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
    public Context getContext() {
        // Before attach or after detach, super.getContext() is null, and this returns null. The
        // exception is when contextWrapperReady is true: the cached wrapper is then returned even
        // while detached.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt context wrapper, so views inflated for this fragment
        // get a context that carries the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once. The ready flag is set at the same moment, so
        // getContext() knows whether to keep returning the wrapper after detach.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // If a wrapper already exists, it must resolve to the same activity. On first attach there
        // is no wrapper yet, so z stays true.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection happens at most once per instance. Later attaches only check and reuse the
        // wrapper.
        if (!this.injected) {
            this.injected = true;
            DoneCallback doneCallback = (DoneCallback) generatedComponent();
            GoodsListFragment goodsListFragment = (GoodsListFragment) this;
            doneCallback.onDone();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload builds the wrapper and injects once, but it does not check that the
        // activity is the same one.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DoneCallback doneCallback = (DoneCallback) generatedComponent();
            GoodsListFragment goodsListFragment = (GoodsListFragment) this;
            doneCallback.onDone();
        }
    }
}
