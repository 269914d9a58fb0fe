/*
 * Hilt base for PageFragment, which the attach step casts this to. The fragment's context is
 * replaced by a FragmentContextWrapper built once. A component manager is created lazily with
 * double-checked locking, and view-model creation goes through Hilt's fragment factory. On attach
 * the wrapper is built before the component is fetched, and PageFragmentInjector runs once,
 * guarded by the injected flag.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodel.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPageFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once in initContextWrapper; its presence marks an earlier attach for the activity
     * check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * volatile so the unlocked null check in generatedComponent reads a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix; when true, getContext returns the wrapper even after the
     * host context is gone.
     */
    public boolean hasComponentContext;
    /**
     * Set on the first attach so that later attaches do not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // keeps racing threads from building two.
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
        // Returns null only with no host context and the flag off; otherwise the lazily built
        // wrapper stands in for the host context.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's default factory to Hilt as the fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs its body only once; later calls keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // With no earlier wrapper the check passes. Otherwise the lookup on that wrapper must
        // return the activity now attaching, or checkState throws with the message below.
        if (!(currentWrapper == null || FragmentComponentManager.c(currentWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the cast and injection, so this block runs once per instance.
        if (!this.injected) {
            this.injected = true;
            PageFragmentInjector pageFragmentInjector = (PageFragmentInjector) generatedComponent();
            PageFragment pageFragment = (PageFragment) this;
            pageFragmentInjector.injectPageFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a new wrapper around the inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same single injection path, without the activity comparison.
        if (!this.injected) {
            this.injected = true;
            PageFragmentInjector pageFragmentInjector = (PageFragmentInjector) generatedComponent();
            PageFragment pageFragment = (PageFragment) this;
            pageFragmentInjector.injectPageFragment();
        }
    }
}
