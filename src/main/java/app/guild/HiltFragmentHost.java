/*
 * Base fragment that sets up Hilt for its subclasses. It lazily creates one
 * FragmentComponentManager, shared by generatedComponent and componentManager, under
 * double-checked locking. When first attached, it builds a Hilt context wrapper and calls
 * refreshContent on the component, cast to PageLoadListener. getContext, the layout inflater and
 * the ViewModel factory all route through Hilt, so code in subclasses sees injected dependencies.
 */
package app.guild;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentHost<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock still sees the manager only after it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only to create the manager, so two threads cannot build two managers.
     */
    public final Object componentLock = new Object();

    /**
     * Made from the base context the first time ensureContextWrapper runs, then reused for the
     * fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Stores isFragmentGetContextFixDisabled from when the wrapper was made; it decides what
     * getContext returns once the base context is null.
     */
    public boolean injected;
    /**
     * Set on the first attach so refreshContent is not called again on a later attach.
     */
    public boolean injectedFlag = false;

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

    /** The fragment's component manager, made on first use. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // For a fragment that was never attached, with the flag false, this returns null. If the
        // flag was true when the wrapper was made, the existing wrapper is still returned after
        // detach.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureContextWrapper();
            return fragmentContextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            // Only the first call builds the wrapper and reads the flag; later calls leave both
            // unchanged.
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Guards against reattaching to a different activity. The first attach passes because no
        // wrapper exists yet; a later attach to another activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The component must implement PageLoadListener, or this cast throws ClassCastException.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((PageLoadListener) this.generatedComponent()).refreshContent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper, so injectable views inflated here can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload runs the same setup without the same-activity check, sharing
        // injectedFlag with the Activity overload.
        this.ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((PageLoadListener) this.generatedComponent()).refreshContent();
        }

    }
}
