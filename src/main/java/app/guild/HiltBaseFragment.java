/*
 * Base fragment that connects to Hilt. A lazily built FragmentComponentManager supplies the
 * component, and getContext and onGetLayoutInflater return context wrappers tied to this fragment,
 * so views and lookups reach the fragment's component. Both onAttach overloads first wrap the
 * context and then run injection once, guarded by injected. The Activity overload also checks that
 * a repeat attach reaches the same activity. getContext depends on initContextWrapper having
 * captured the host context, and attaching makes sure this has happened.
 */
package app.guild;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for fragments using Hilt and ViewBinding.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Made once, on the first attach or on the first getContext after super has a context, and
     * reused from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from Hilt's getContext-fix flag; when it is true, getContext keeps returning the
     * wrapper after super.getContext() turns null, for example after detach.
     */
    public boolean contextAvailable;

    /**
     * volatile, for the double-checked creation below.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner test under the lock stops two threads from each making
        // a manager.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    /** The fragment's component manager, made on first use. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach, super has no context and contextAvailable is false, so null is returned;
        // otherwise the existing or newly made wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegate to the injectable ViewModel factory in order to get view models properly injected with the given defaults.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    public final void initContextWrapper() {
        // Only the first call that finds no wrapper does any work; callers reach this only once
        // super has a context, either through the test in getContext or after super.onAttach.
        if (contextWrapper == null) {
            Context super_context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super_context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise the
        // fragment was kept across a host change and Preconditions throws IllegalStateException
        // with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The framework's onAttach(Context) calls onAttach(Activity), so both overloads can run
        // for a single attach; the flag limits injection to the first one.
        if (!injected) {
            injected = true;
            GuildCallback component = (GuildCallback) generatedComponent();
            // The cast only checks that this is a GuildFeedbackFragment.
            GuildFeedbackFragment fragment = (GuildFeedbackFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a context wrapper, so views inflated for this fragment see the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            GuildCallback component = (GuildCallback) generatedComponent();
            GuildFeedbackFragment fragment = (GuildFeedbackFragment) this;
            // Runs only if the Activity overload has not already injected during super.onAttach.
            component.inject();
        }
    }
}
