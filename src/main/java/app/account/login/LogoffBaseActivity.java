/*
 * Base activity for the account log-off screen that supplies Hilt injection. The constructor
 * registers a LogoffInjectionListener, which calls generatedComponent to inject once the context
 * is available. The component manager is created lazily, once per instance, and the view model
 * factory is wrapped for Hilt.
 */
package app.account.login;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;

import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LogoffBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends
    BaseActivity<VB, VM> implements
    GeneratedComponentManager<Object> {

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object lock;
  /**
   * Set by the injection listener so injection runs at most once.
   */
  public boolean injected;

  public LogoffBaseActivity() {
    this.lock = new Object();
    this.injected = false;
    addOnContextAvailableListener(new LogoffInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.lock) {
        // The second check under the lock stops racing threads from each building a manager.
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  /**
   * Hook for screens that wire their listeners apart from initView; empty by default.
   */
  public void initListeners() {
  }

  /**
   * This screen loads nothing when it opens.
   */
  @Override
  public void loadData() {
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt-injected view models can be created.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
