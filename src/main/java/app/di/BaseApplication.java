package app.di;

import androidx.activity.q_2;

import app.api.ApiModule;
import app.api.ApiServiceModule;
import app.base.CommonApplication;
import app.component.GeneratedComponentOwner;
import app.config.ConfigModule;
import app.core.CoreModule;
import app.lifecycle.ViewModelStoreHelper;
import app.media.MediaModule;
import app.platform.PlatformModule;
import app.session.SessionModule;
import app.square.CardViewPaddingImpl;
import app.util.ranges.RangesModule;

import com.star.cosmo.CosmoApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Application base that owns the root AppComponent and injects the application into itself once on
 * creation.
 */
public abstract class BaseApplication extends CommonApplication implements GeneratedComponentOwner {
  /**
   * Guards onCreate so that injection runs only once, even if onCreate is entered again.
   */
  public boolean injected = false;

  // 首次使用时才创建 AppComponent
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    public final AppComponent get() {
      return new AppComponent(
          new CoreModule(),
          new ConfigModule(),
          new ApiModule(),
          new RangesModule(),
          new CardViewPaddingImpl(),
          new MediaModule(),
          new PlatformModule(),
          new ApiServiceModule(),
          new SessionModule(),
          new ApiModule(),
          new q_2(),
          new ViewModelStoreHelper(),
          new q_2(),
          new ApiModule());
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // 只注入一次：拿到注入器， 对自己注入
    if (!injected){
      injected = true;
    ((AppInjector) generatedComponent()).injectApp(((CosmoApplication)BaseApplication.this));}

    super.onCreate();
  }
}
