package app.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import viewmodel.BaseViewModel;

/**
 * Hilt base of the deep-link screen (SchemeActivity): builds the activity component on first use,
 * injects the activity once its context is available, and lets Hilt create its view models.
 */
public abstract class BaseHiltSchemeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public BaseHiltSchemeActivity() {
        // Registered before onCreate, so injection runs before any view model is asked for.
        addOnContextAvailableListener(context -> inject());
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((SchemeEntryPoint) generatedComponent()).injectScheme();
        }
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Double-checked locking creates the component manager only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
