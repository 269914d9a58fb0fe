/*
 * Gives message-list fragments Hilt injection through a lazily built FragmentComponentManager.
 * onAttach wraps the host context and injects once. getContext and the layout inflater then hand
 * out that wrapper, so views and view models resolve through Hilt. The three page hooks of
 * BaseFragment are final here and forward to the abstract initViews, observeData and refreshData.
 */
package interactionsupport;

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
import message.interaction.MessageComponent;
import viewmodel.BaseViewModel;

/**
 * Hilt base of the message-list fragments: wraps the context, injects once on attach, and hands
 * out Hilt view models. The page hooks go by other names here: {@link #initViews} for initView,
 * {@link #observeData} for observeViewModel and {@link #refreshData} for loadData.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM>
        implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is first built; until then it is false, so
     * getContext returns null before attach.
     */
    public boolean disableGetContextFix;
    /**
     * Set once injection has run, so that any later onAttach does not inject again.
     */
    public boolean injected = false;

    /** Sets up the views of a freshly created binding. */
    public abstract void initViews(VB binding);

    /** Starts observing the view model. */
    public abstract void observeData();

    /** Loads (or reloads) the first page. */
    public abstract void refreshData();

    @Override
    public final void initView(VB binding) {
        initViews(binding);
    }

    @Override
    public final void observeViewModel() {
        observeData();
    }

    @Override
    public final void loadData() {
        refreshData();
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent first calls build only
        // one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null before attach (unless the get-context fix is disabled), the wrapper afterwards.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt view models get their injected
        // dependencies and other view models fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only when the wrapper is first built, and read from the unwrapped context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            // The flag is set before the component is asked to inject, so injectMessage runs at
            // most once per fragment instance.
            injected = true;
            ((MessageComponent) generatedComponent()).injectMessage();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A repeated attach must come from the activity the wrapper was built for; a fragment kept
        // across activities fails here, since its wrapper still points at the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Through super, the Activity overload may already have built the wrapper and injected;
        // the null check and the injected flag then make these two calls no-ops.
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater in Hilt's context, so views this fragment inflates get a
        // context that can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
