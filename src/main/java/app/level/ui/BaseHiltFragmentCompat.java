/*
 * Variant of the Hilt base fragment that uses project helpers. It creates a
 * FragmentComponentManager on first use and wraps the host context on attach. It rejects
 * reattachment to a different activity and injects once by casting the component to
 * ActivityInjector. getContext and the inflater expose the wrapper, and the ViewModel factory goes
 * through ViewModelFactories.
 */
package app.level.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;
import androidx.viewbinding.ViewBinding;
import check.Checks;
import compat.ContextFixes;
import component.GeneratedComponentOwner;
import factory.ViewModelFactories;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BaseHiltFragmentCompat<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentOwner {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * 获取此 Fragment 生成的组件，延迟到首次访问时才创建
     */
    @Override
    public final Object generatedComponent() {
        // Reads the volatile field, then checks again under componentLock, so only one manager is
        // ever created.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean componentContextReady;

    @Override
    public final Context getContext() {
        // Returns null when detached, unless componentContextReady is true. That happens only
        // after the wrapper exists and the fix is reported disabled.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    public final void initComponentContext() {
        if (contextWrapper == null) {
            // Wraps super.getContext(), so this must run after attach; the wrapper is created once
            // and then reused.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            componentContextReady = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // error is true when the attach is valid: there is no wrapper yet, or the wrapper's
        // activity equals the new one.
        boolean error = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        Checks.checkState(error,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        initComponentContext();

        // The injected flag makes injection happen once even though both onAttach overloads reach
        // this point. The component must implement ActivityInjector, or the cast throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();

        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context that wraps the original inflater together with this
        // fragment.
        return original.cloneInContext(new ViewComponentManager.FragmentContextWrapper(original, this));
    }
}
