/*
 * Adds Hilt injection to a BaseFragment. On first attach it builds a fragment context wrapper,
 * creates the Hilt fragment component on demand and calls injectFragment on it once per instance.
 * getContext and onGetLayoutInflater then hand out that wrapper instead of the raw host context.
 * The wrapper is built from the host context, so it first exists in onAttach, after super.onAttach
 * has set that context.
 */
package app.decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class AttachInjectBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Built once by ensureContextWrapper and kept for the fragment's lifetime; onAttach(Activity)
     * checks its activity against each new host.
     */
    public ViewComponentManager.FragmentContextWrapper wrapper;
    public boolean disableGetContextFix;

    /**
     * Created on first use under componentLock; volatile so the unlocked null check in
     * generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach call of either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless the get-context fix is disabled, in
        // which case the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to Hilt, which wraps it; FactoryProvider reaches this when
        // the fragment is the ViewModel owner.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.wrapper != null) {
            return;
        } else {
            this.wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read once, from the same host context that the wrapper wraps.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper currentWrapper = this.wrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // that is, when this instance is attached to a new host.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            MyGiftFragment fragment = (MyGiftFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the fragment get a context wrapper tied to this fragment instead
        // of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Whichever onAttach overload runs first performs the injection; the flag turns the other
        // into a no-op.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            MyGiftFragment fragment = (MyGiftFragment) this;
            injector.injectFragment();
        }
    }
}
