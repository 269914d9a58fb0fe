/*
 * Supplies Hilt wiring for ImagePickFragment: a lazily created fragment component, a context
 * wrapper holding it, an inflater bound to that wrapper, and a Hilt-wrapped view-model factory.
 * Attaching drives everything, since either onAttach overload builds the wrapper through
 * initContext and then runs injection. getContext returns the wrapper instead of the raw host
 * context.
 */
package app.room.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;

import viewmodel.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class RoomFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Written together with contextWrapper from FragmentGetContextFix; while true, getContext
     * still returns the wrapper after the base context is gone.
     */
    public boolean contextWrapperReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null check under the lock ensure only one
        // FragmentComponentManager is created, even with concurrent first calls.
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
        // Null comes back before attach, or after detach when the flag is false; otherwise the
        // existing or newly built wrapper is returned.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Created at most once; later attaches reuse this wrapper, which onAttach(Activity)
        // verifies against the new activity.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater see a context that carries the fragment's component.
        return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    private void inject() {
        // The Context overload of onAttach calls the Activity overload, so both can run for one
        // attach; this flag lets injection happen only the first time.
        if (injected) {
            return;
        }
        injected = true;
        RoomInjectable injectable = (RoomInjectable) generatedComponent();
        // Casts to the concrete fragment that the component injects into
        ImagePickFragment fragment = (ImagePickFragment) this;
        injectable.inject();
    }
}
