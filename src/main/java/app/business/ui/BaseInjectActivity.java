/*
 * Attaches a Hilt activity component to a view-binding activity and injects it once, as soon as
 * the activity has a context. The constructor registers a context-available listener. That
 * listener casts generatedComponent() to LayoutTagMapper and calls inject(), and the injected flag
 * stops any later call from repeating this. generatedComponent() creates the
 * ActivityComponentManager lazily on first use. The default ViewModel factory is Hilt's activity
 * factory built around the superclass factory.
 */
package app.business.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;

public abstract class BaseInjectActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Written once under the lock and read without it; volatile makes the finished manager visible
     * to threads that skip the synchronized block.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag is set before inject() runs, so any further context-available callback
                // on this instance does nothing.
                if (!injected) {
                    injected = true;
                    // The cast throws ClassCastException if the component does not implement
                    // LayoutTagMapper.
                    LayoutTagMapper layoutTagMapper = (LayoutTagMapper) generatedComponent();
                    // only the beautiful number screen is injected through this base
                    BeautifulNumberActivity activity = (BeautifulNumberActivity) BaseInjectActivity.this;
                    layoutTagMapper.inject();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids taking the lock once the manager exists,
        // and the inner test stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as the delegate it is built
        // around.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
