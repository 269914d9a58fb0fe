/*
 * Adds Hilt dependency injection to a fragment base class. It lazily builds one
 * FragmentComponentManager, wraps the host context so that this fragment and the views it inflates
 * resolve through that component, and sends default ViewModel creation through Hilt's factory.
 * Injection runs once, on whichever onAttach overload fires first, guarded by the injected flag.
 * The component must be a Reloadable and the fragment a RelationshipFragment, or those casts throw
 * ClassCastException. initializeComponentContext must run before getContext can return the
 * wrapper.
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

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper built once from the host context and stays null until the first
     * initializeComponentContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Read from Hilt's flag when the wrapper is built; while false, getContext returns null
     * whenever the fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injection runs, so a second onAttach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
        // Before the first attach the flag is still false, so a fragment with no host gets null
        // rather than a wrapper around a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies the ViewModel factory, and the base class factory is handed over as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Uses super.getContext because this class's getContext calls back into this method
            // and would recurse while componentContext is still null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails when an earlier attach cached a wrapper for a different activity, because that
        // wrapper would still point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component must implement Reloadable and this object must be a
            // RelationshipFragment, or these casts throw ClassCastException.
            Reloadable component = (Reloadable) generatedComponent();
            RelationshipFragment fragment = (RelationshipFragment) this;
            component.injectRelationshipFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so views inflated through it see this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check the new context against an earlier
        // host.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Reloadable component = (Reloadable) generatedComponent();
            RelationshipFragment fragment = (RelationshipFragment) this;
            component.injectRelationshipFragment();
        }
    }
}
