/*
 * Base fragment that wires Hilt injection into a view-binding and view-model fragment. It lazily
 * builds one FragmentComponentManager and wraps the fragment context so inflaters and views see
 * the component. On the first attach it casts the component to RoomFragmentInjector and calls
 * inject. Both onAttach overloads share the injectionDone flag, so injection happens once per
 * instance whichever overload runs.
 */
package app.room.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the Hilt get-context fix flag; when true, getContext keeps returning the wrapper
     * even after super.getContext() is null.
     */
    public boolean contextWrapperReady;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, there is no base context, so null
        // is returned instead of the old wrapper.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once; later calls keep the first wrapper, and onAttach uses it to detect
            // reattachment to a different activity.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; otherwise checkState
        // fails and attach throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject only once, on the first attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            RoomFragmentInjector injector = (RoomFragmentInjector) generatedComponent();
            // The cast requires every subclass of this base to be a PaipaiRoomFragment; any other
            // subclass throws ClassCastException on its first attach.
            PaipaiRoomFragment roomFragment = (PaipaiRoomFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so views inflated by this fragment
        // can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            RoomFragmentInjector injector = (RoomFragmentInjector) generatedComponent();
            PaipaiRoomFragment roomFragment = (PaipaiRoomFragment) this;
            injector.inject();
        }
    }
}
