/*
 * Base bottom sheet that sets up Hilt for WalletDialog, mirroring the first-charge base but
 * injecting through WalletInjector. The component manager is built lazily under a lock. The
 * context wrapper is created once on attach, and injection is guarded by a flag. The inflater,
 * getContext and the ViewModel factory all hand out Hilt-aware objects tied to this fragment's
 * component.
 */
package app.wallet2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetSecondaryBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read without the lock on the fast path. volatile ensures a thread that sees a non-null
     * manager also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Mirrors Hilt's getContext-fix flag. If it is false and the fragment has no host context,
     * getContext returns null instead of a wrapper.
     */
    public boolean contextInjected;
    /**
     * Set before injecting, so the call from onAttach(Context) into onAttach(Activity) injects
     * only once.
     */
    public boolean injected = false;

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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A retained fragment re-attached to another activity would keep a wrapper around the old
        // activity; this check throws in that case.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        if (!injected) {
            injected = true;
            WalletInjector injector =
                    (WalletInjector)
                            generatedComponent();
            WalletDialog dialog = (WalletDialog) this;
            injector.inject();
        }
    }

    public final void setupContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            setupContextWrapper();
            return componentContext;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater parent = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt wrapper, so views it inflates can resolve injection
        // from this fragment.
        return parent.cloneInContext(
                FragmentComponentManager.createContextWrapper(parent, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupContextWrapper();
        if (!injected) {
            injected = true;
            WalletInjector injector =
                    (WalletInjector)
                            generatedComponent();
            // The cast throws ClassCastException unless this sheet really is a WalletDialog.
            WalletDialog dialog = (WalletDialog) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
