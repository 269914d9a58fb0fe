package app.guild;

import app.common.ui.BaseActivity;
import app.common.viewmodel.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Activity base that registers a one-time injection hook and builds its component lazily.
 */
public abstract class HiltActivityBase<VB extends g2.a_2, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements sk.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        // Registered in the constructor so it is in place before the first context callback.
        addOnContextAvailableListener(new HiltActivityContextListener(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field, so only one component manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
