package app.home.widget;

import androidx.lifecycle.ViewModelProvider;

import mvvm.BaseActivity;

import viewmodel.BaseViewModel;

/**
 * Base activity that lazily builds its Hilt component manager and routes ViewModel creation
 * through Hilt.
 */
public abstract class InjectableActivity<VB extends g2.a_2, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements sk.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ComponentInjectionListener(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field together with componentLock ensures only one
        // manager is created across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-aware ViewModels can be created.
        return qk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
