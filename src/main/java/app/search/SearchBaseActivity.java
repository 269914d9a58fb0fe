/*
 * Supplies Hilt's activity component and injection to the search activity. generatedComponent
 * creates the component manager on first use with double-checked locking under lock. The
 * constructor registers a context listener that casts that component to SearchEntryPoint and calls
 * injectSearch, with injected guarding against a second call. The view-model factory wraps the
 * base factory with Hilt's.
 */
package app.search;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the search screen: builds the component lazily, injects once when the context becomes
 * available, and supplies a Hilt view-model factory.
 */
public abstract class SearchBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends
    BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected;

  public SearchBaseActivity() {
    addOnContextAvailableListener(context -> {
      // The flag keeps injection to one call even if the listener fires more than once.
      if (!injected) {
        injected = true;
        ((SearchEntryPoint) generatedComponent()).injectSearch();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
