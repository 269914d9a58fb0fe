package giftwall;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;
import app.gift2.GiftInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import viewmodel.BaseViewModel;

/**
 * Hilt base of the gift wall screen: builds the activity component on first use, injects the
 * activity once its context is available and lets Hilt create its view models. The screen sets up
 * its observers in {@link #initObserver()} and reaches its binding through {@link #getMBinding()}.
 */
public abstract class BaseGiftWallActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public BaseGiftWallActivity() {
        // Registered before onCreate, so injection runs before any view model is asked for.
        addOnContextAvailableListener(context -> inject());
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((GiftInjector) generatedComponent()).injectGift();
        }
    }

    /** The screen's binding, made on first use. */
    public final VB getMBinding() {
        return getBinding();
    }

    /** Registers the screen's observers; runs once views are set up. */
    public abstract void initObserver();

    @Override
    public void observeViewModel() {
        initObserver();
    }

    @Override
    public void loadData() {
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
