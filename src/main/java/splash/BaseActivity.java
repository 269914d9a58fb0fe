package splash;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import viewmodel.BaseViewModel;

/**
 * Hilt base of SplashActivity: owns the activity component, injects the activity once when its
 * context becomes available, and lets view models come from the component's factory. It maps the
 * page hooks to the launch screen's steps: initView sets up the bars, observeViewModel attaches
 * the observers and loadData starts the config request.
 */
public abstract class BaseActivity extends app.common.ui.BaseActivity<ViewBinding, BaseViewModel>
        implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so injection happens before onCreate runs.
        addOnContextAvailableListener(context -> inject());
    }

    /** Makes the status bar fit the launch image. */
    public abstract void setupImmersionBar(ViewBinding viewBinding);

    /** Attaches the observers of the config, version and error streams. */
    public abstract void observeViewModels();

    /** Starts the remote config request. */
    public abstract void requestConfig();

    @Override
    public void initView(ViewBinding binding) {
        setupImmersionBar(binding);
    }

    @Override
    public void observeViewModel() {
        observeViewModels();
    }

    @Override
    public void loadData() {
        requestConfig();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((SplashEntryPoint) generatedComponent()).injectSplashActivity();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked so the manager is created once even if threads race.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
