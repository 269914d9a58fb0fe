/*
 * Builds the app-wide dependency container and injects the application object from it at startup.
 * The component manager holds a supplier that constructs AppComponent from the listed module
 * instances, and both componentManager() and generatedComponent() hand out that manager or its
 * component. onCreate casts the component to AppInjector and injects this object, cast to
 * CosmoApplication, so any concrete subclass must be a CosmoApplication or the cast throws
 * ClassCastException.
 */
package app.di;

import androidx.activity.q_2;

import app.core.ApiModule;
import app.core.NetworkModule;
import app.base.CommonApplication;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.business.di.BusinessModule;
import app.account.AccountModule;
import app.lifecycle.ViewModelStoreHelper;
import app.message.MessageModule;
import app.mine.MineModule;
import app.room.di.RoomModule;
import app.main.MainModule;
import dagger.hilt.internal.GeneratedComponentManager;

import com.star.cosmo.CosmoApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends CommonApplication implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  // 首次使用时才创建 AppComponent
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    // The module arguments are passed positionally, so their order must match the AppComponent
    // constructor's parameters.
    public final AppComponent get() {
      return new AppComponent(
          new AccountModule(),
          new BusinessModule(),
          new ApiModule(),
          new cg.a_2(),
          new MainModule(),
          new MessageModule(),
          new MineModule(),
          new NetworkModule(),
          new RoomModule(),
          new ApiModule(),
          new q_2(),
          new ViewModelStoreHelper(),
          new q_2(),
          new ApiModule());
    }
  });

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // 只注入一次：拿到注入器， 对自己注入
    if (!injected){
      // The flag is set before injectApp runs, so a second onCreate call skips injection even if
      // the first injection threw.
      injected = true;
    ((AppInjector) generatedComponent()).injectApp(((CosmoApplication)BaseApplication.this));}

    // Injection comes first, so injected fields are already set when the superclass onCreate runs.
    super.onCreate();
  }
}
