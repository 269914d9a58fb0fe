/*
 * Base fragment that wires Hilt injection and hands out a Hilt-wrapped context. b() builds the
 * FragmentComponentManager on first use under a lock and returns its component; generatedComponent
 * and componentManager both go through b(). On attach, the fragment builds its context wrapper
 * once and checks it is not being attached to a different activity. On the first attach it casts
 * the component to Reloadable and calls reload. getContext and the layout inflater both use
 * Hilt-wrapped contexts.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in b() sees a fully built manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Created once by ensureContextWrapper from the base context and kept afterwards; getContext
     * returns it instead of the plain context.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is made.
     * getContext uses it to decide whether to keep returning the wrapper once the base context is
     * gone.
     */
    public boolean injected;
    /**
     * Ensures reload runs on the first attach only, whichever onAttach overload is called first.
     */
    public boolean injectedFlag = false;

    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The fragment's component, the same as {@link #b()}. */
    @Override
    public final Object generatedComponent() {
        return b();
    }

    /** The fragment's component manager, built on first use like {@link #b()}. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        b();
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, returns null as an unattached fragment would.
        // Otherwise it returns the wrapper, built now if needed, so with the flag true it stays
        // non-null after detach.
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
            // Built only once; a later attach reuses this wrapper, which is why onAttach(Activity)
            // checks that it still belongs to the same activity.
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity, as happens with a retained fragment.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((Reloadable) this.b()).reload();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment are
        // bound to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload but without the reattach check; injectedFlag keeps
        // reload from running twice if both overloads are called.
        this.ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((Reloadable) this.b()).reload();
        }

    }
}
