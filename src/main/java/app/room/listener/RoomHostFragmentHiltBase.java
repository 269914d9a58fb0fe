/*
 * Base fragment that wires Hilt into RoomFragment. It builds a FragmentComponentManager on demand
 * and wraps the context and layout inflater so they resolve through Hilt. On the first attach it
 * calls onCancel once on the component, cast to CancelListener. The default view-model factory is
 * wrapped so Hilt can supply view models.
 */
package app.room.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.ui.roombase.RoomFragment;

import app.common.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class RoomHostFragmentHiltBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Created once, on the first attach or getContext call, and then reused.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the get-context fix flag. When it is true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean hiltEnabled;
    /**
     * Volatile so the unlocked read in generatedComponent sees a manager built on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures onCancel is called only once per fragment instance.
     */
    public boolean injectionDone = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check, inside the lock, stops two threads each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off.
        if (super.getContext() == null && !this.hiltEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both fields are set together, once, from the base context available then.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity context) {
        super.onAttach(context);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A repeat attach must be to the activity the existing wrapper already belongs to;
        // otherwise the state check fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, and the flag stops onCancel from being
        // called a second time.
        if (!this.injectionDone) {
            this.injectionDone = true;
            CancelListener injector = (CancelListener) generatedComponent();
            RoomFragment fragment = (RoomFragment) this;
            injector.onCancel();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper so inflated views resolve through
        // Hilt.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CancelListener injector = (CancelListener) generatedComponent();
            RoomFragment fragment = (RoomFragment) this;
            injector.onCancel();
        }
    }
}
