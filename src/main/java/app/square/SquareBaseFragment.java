/*
 * Base fragment that wires a square page into Hilt: it wraps the fragment's context and layout
 * inflater with Hilt's fragment context, builds the fragment component lazily, injects once on
 * attach, and supplies Hilt's ViewModel factory. Both onAttach overloads call initialize before
 * injecting so the wrapper exists, and the injected flag keeps injection to a single run. It also
 * exposes the binding under a second field for the square page.
 */
package app.square;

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
import viewmodel.BaseViewModel;

public abstract class SquareBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextDisabled;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the context fix is not disabled;
        // otherwise it initializes and returns the wrapper, which may be the one created on an
        // earlier attach.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        initialize();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initialize() {
        // Creates the wrapper only once; later calls keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper from an earlier attach must belong to the same activity; attaching to a
        // different one fails the state check, so these fragments must not be retained across
        // activities.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initialize();
        // Injects only on the first attach; the cast requires the instance to be a SquareFragment.
        if (!this.injected) {
            this.injected = true;
            SquareFragmentInjector injector = (SquareFragmentInjector) generatedComponent();
            SquareFragment squareFragment = (SquareFragment) this;
            injector.injectSquareFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // This fragment's views are inflated with the Hilt-wrapped context instead of the plain
        // one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initialize();
        // The same once-only injection as the Activity overload, without the same-activity check.
        if (!this.injected) {
            this.injected = true;
            SquareFragmentInjector injector = (SquareFragmentInjector) generatedComponent();
            SquareFragment squareFragment = (SquareFragment) this;
            injector.injectSquareFragment();
        }
    }

    /** The page's binding under the name the square page reads; the same object as binding. */
    public ViewBinding viewBinding;

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        // Set before the base runs initView, which reads it.
        viewBinding = binding;
        super.onViewCreated(view, savedInstanceState);
    }
}
