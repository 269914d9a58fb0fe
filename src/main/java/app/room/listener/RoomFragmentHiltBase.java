/*
 * Base fragment that wires Hilt into the room screen. It builds a FragmentComponentManager on
 * demand and wraps the fragment's context and layout inflater so they resolve through Hilt. On the
 * first attach it calls onRoomReset once on the component, cast to RoomResetListener. It also
 * keeps the view binding for subclasses: initView stores it in mBinding before calling
 * onViewBound, and onDestroyView clears it.
 */
package app.room.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.common.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class RoomFragmentHiltBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Built once, on the first attach or the first getContext call, and reused after that.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the get-context fix flag for the base context. When it is true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean hiltEnabled;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a manager created on
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures onRoomReset runs only once per fragment instance.
     */
    public boolean injectionDone = false;

    @Override
    // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check, made under the lock, prevents two managers being created.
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
            // Both fields are set together and only once, from the base context present at that
            // moment.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity context) {
        super.onAttach(context);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A repeat attach is accepted only to the same activity the existing wrapper belongs to; a
        // different activity fails this state check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for the same attach. Setting the flag first keeps
        // onRoomReset to a single call.
        if (!this.injectionDone) {
            this.injectionDone = true;
            RoomResetListener injector = (RoomResetListener) generatedComponent();
            RoomBaseFragment fragment = (RoomBaseFragment) this;
            injector.onRoomReset();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt context wrapper, so views inflated for this
        // fragment resolve through Hilt.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created here if the other onAttach overload did not already create it.
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            RoomResetListener injector = (RoomResetListener) generatedComponent();
            RoomBaseFragment fragment = (RoomBaseFragment) this;
            injector.onRoomReset();
        }
    }

    /** The view binding under the name the room screen uses; the same object as {@code binding}. */
    public VB mBinding;

    /** Called once the views are bound; the room screen sets itself up here. */
    public void onViewBound(VB viewBinding) {
    }

    @Override
    public void initView(VB viewBinding) {
        // The binding is stored before onViewBound, so subclass setup can already read mBinding.
        this.mBinding = viewBinding;
        onViewBound(viewBinding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, so the old view tree is not kept; mBinding stays
        // null until the next initView.
        this.mBinding = null;
    }
}
