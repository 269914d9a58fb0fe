/*
 * Base fragment that wires Hilt into a view-binding fragment. On attach it wraps the context, then
 * injects once through a lazily created component manager. `getContext` and the layout inflater
 * hand out the Hilt-aware wrapper instead of the raw context, so views and lookups see the
 * fragment's component. Injection casts the component to `InteractionInjector` and the fragment to
 * `InteractionFragment`.
 */
package message.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseFragment;

import com.star.cosmo.message.ui.interaction.InteractionFragment;

import component.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import factory.ViewModelFactories;

import flags.ContextFlags;

import viewmodel.BaseViewModel;

public abstract class HiltFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentOwner {
    /**
     * Created once on first attach and returned from `getContext` from then on.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    /**
     * Holds the result of `ContextFlags.isGetContextFixDisabled` for the first base context. While
     * it is true, `getContext` keeps returning the wrapper even after the base context is gone.
     */
    public boolean isContextWrapped;
    /**
     * `volatile` makes the double-checked creation in `generatedComponent` publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object lock = new Object();
    /**
     * Guards `injectIfNecessary`, which both `onAttach` overloads call, so injection runs at most
     * once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and no recorded flag, the fragment reports null, as a detached
        // fragment normally does.
        if (super.getContext() == null && !isContextWrapped) {
            return null;
        } else {
            initContext();
            return fragmentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (fragmentContext == null) {
            fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first created, so later attaches keep the first
            // answer.
            isContextWrapped = ContextFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = fragmentContext;
        // A fragment that already has a wrapper may only be re-attached to the same activity; a
        // different one fails with the `IllegalStateException` message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNecessary();
    }

    protected final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // The component must implement `InteractionInjector` and the fragment must be an
            // `InteractionFragment`, or the casts throw.
            InteractionInjector injector = (InteractionInjector) generatedComponent();
            InteractionFragment fragment = (InteractionFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper lets views inflated by this fragment resolve the
        // fragment's Hilt component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag in `injectIfNecessary` keeps this from injecting twice when both `onAttach`
        // overloads run for the same attach.
        injectIfNecessary();
    }
}
