/*
 * Base bottom sheet that wires up Hilt injection by hand for FirstChargePurchaseDialog. A
 * FragmentComponentManager is created lazily and shared through generatedComponent. On attach, the
 * fragment's context is wrapped once in a FragmentContextWrapper, the component is cast to
 * FragmentInjector, and injection runs once. getContext, the layout inflater and the ViewModel
 * factory all route through Hilt, so views and ViewModels see the same component.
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

public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * volatile together with componentLock gives double-checked locking: only the first caller
     * builds the manager, and later readers see it fully set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds Hilt's flag for the older getContext behaviour. When true, getContext returns the
     * wrapper even after the fragment has lost its host context.
     */
    public boolean contextInjected;
    /**
     * Guards injection so it runs once per instance, even though both onAttach overloads attempt
     * it.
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
        // Rejects a second attach to a different activity, which happens if the fragment is
        // retained across activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        // androidx's onAttach(Context) calls this overload when the host is an activity, so
        // without the flag the injector would run twice in one attach.
        if (!injected) {
            injected = true;
            FragmentInjector injector =
                    (FragmentInjector)
                            generatedComponent();
            // The cast throws ClassCastException unless the concrete subclass is
            // FirstChargePurchaseDialog.
            FirstChargePurchaseDialog dialog = (FirstChargePurchaseDialog) this;
            injector.injectFirstChargePurchaseDialog();
        }
    }

    public final void setupContextWrapper() {
        if (componentContext == null) {
            // The wrapper is built from the host context the first time through and is never reset
            // afterwards in this class.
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
        // Cloning the inflater with a Hilt context wrapper lets views inflated for this sheet
        // reach the fragment's component.
        return parent.cloneInContext(
                FragmentComponentManager.createContextWrapper(parent, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector =
                    (FragmentInjector)
                            generatedComponent();
            FirstChargePurchaseDialog dialog = (FirstChargePurchaseDialog) this;
            injector.injectFirstChargePurchaseDialog();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
