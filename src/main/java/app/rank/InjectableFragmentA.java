/*
 * Base fragment that connects BaseFragment subclasses to Hilt. It lazily creates a fragment
 * component and wraps both the host context and the layout inflater so that lookups reach that
 * component. It also routes default view model creation through Hilt's fragment factory. On attach
 * it builds the context wrapper first, then casts the generated component to Loadable and calls
 * onLoad, at most once per instance.
 */
package app.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;

public abstract class InjectableFragmentA<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Lock used only for the first creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists, and the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null, and null is then returned unless isHiltContext,
        // taken from the get-context fix flag, keeps handing back the cached wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's factory so that view models with injected
        // dependencies can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper left from an earlier attach belongs to a different activity, because
        // the wrapper is built only once and would still point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Inject only once per fragment instance.
        if (!injected) {
            injected = true;
            ((Loadable) this.generatedComponent()).onLoad();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context so that views inflated here can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for a single attach, so the flag limits the onLoad call
        // to the first one.
        if (!injected) {
            injected = true;
            ((Loadable) this.generatedComponent()).onLoad();
        }
    }
}
