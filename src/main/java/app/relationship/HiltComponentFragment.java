/*
 * Adds Hilt dependency injection to a fragment base class by lazily creating a single
 * FragmentComponentManager. It wraps the host context for this fragment and for its inflater, and
 * it builds default ViewModels through Hilt's factory. The first onAttach overload to run injects
 * once, guarded by the injected flag, after casting the component to Reloadable2 and the fragment
 * to ContactListFragment. Either cast throws ClassCastException on a mismatch. getContext builds
 * the wrapper on demand through initializeComponentContext.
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

public abstract class HiltComponentFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the host context; null until initializeComponentContext first runs, then kept
     * for the life of this object.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Taken from Hilt's flag when the wrapper is built; while false, a fragment without a host
     * context reports a null context.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so that the double-checked lock below publishes the manager safely.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Marks injection as done; it is set before the inject call so a repeated attach skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer null check avoids locking after the first call, and the inner check under the
        // lock ensures only one manager is created.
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
        // The flag starts false, so before the first attach, and after detaching, a missing host
        // context yields null.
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
            // Calls super.getContext because this class's own getContext calls this method and
            // would loop while the wrapper is null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Stops a fragment that is attached again to a different activity from keeping a wrapper
        // bound to the previous one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component implements Reloadable2 and this
            // object is a ContactListFragment.
            Reloadable2 component = (Reloadable2) generatedComponent();
            ContactListFragment fragment = (ContactListFragment) this;
            component.injectContactListFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated through it resolve through
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // This overload has no host-consistency check; it only builds the wrapper and injects on
        // the first attach.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Reloadable2 component = (Reloadable2) generatedComponent();
            ContactListFragment fragment = (ContactListFragment) this;
            component.injectContactListFragment();
        }
    }
}
