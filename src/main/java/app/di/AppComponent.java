/*
 * Builds the app's networking graph: one OkHttpClient feeds one Retrofit, and that Retrofit
 * creates each API interface the app and its view models are injected with. Each binding is a
 * ProviderSwitch keyed by a number and wrapped in DoubleCheck. Each case looks up its inputs
 * through the component's fields only when get() runs, so nothing is built until first requested.
 * One call such as injectApp pulls the chain in order: CommonViewModelFactory needs the
 * CredentialApi, which needs the Retrofit, which needs the OkHttpClient. The modules passed in are
 * only null-checked when their case runs.
 */
package app.di;

import app.lifecycle.ViewModelStoreHelper;

import androidx.activity.q_2;

import app.main.MainModule;

import com.star.cosmo.CosmoApplication;

import java.util.Set;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.common.ui.ApiViewModel;
import app.common.ui.DefaultViewModel;

import okhttp3.OkHttpClient;

import app.config.ApiConfig;
import api.CredentialApi;
import api.RequestInterceptor;
import app.room.RoomApi;
import net.ixvito.UserApi;
import net.ixvito.GuildApi;
import app.community.CommunityApi;
import app.viewmodel.CommonViewModelFactory;
import app.core.ApiModule;
import app.core.NetworkModule;
import app.business.api.BusinessApi;
import app.business.di.BusinessModule;
import api.SquareApi;
import api.GiftApi;
import app.account.AccountModule;
import app.account.api.AccountApiService;
import app.search.SearchApiService;
import app.splash.SplashApiService;
import app.wallet.WalletApiService;
import app.web.WebApiService;
import app.message.MessageModule;
import app.mine.MineModule;
import app.room.di.RoomModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import okhttp3.HttpUrl;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Holds every scoped binding; each field is wrapped once by DoubleCheck.provider in the constructor, so get()
 * on the same field returns the instance built by its ProviderSwitch case rather than building a
 * new one per call.
 */
public final class AppComponent extends ActivityComponentBase {
    /**
     * Handed to PageClickListener2 so retained components built later reach this same instance and
     * its shared providers.
     */
    public final AppComponent self = this;

    /**
     * Id 0; despite its name it yields the CommonViewModelFactory that injectApp stores on the
     * application.
     */
    public Provider<CommonViewModelFactory> localDataSource;
    /**
     * Id 2; the one client every Retrofit call goes through.
     */
    public Provider<OkHttpClient> okHttpClient;
    /**
     * Id 1; every API case below calls get() on this field, so all interfaces share one Retrofit,
     * base URL and client.
     */
    public Provider<Retrofit> retrofit;
    public Provider<CredentialApi> commonApi;
    public Provider<BusinessApi> businessApi;
    public Provider<SquareApi> squareApi;
    public Provider<RoomApi> roomApi;
    public Provider<GiftApi> mainApi;
    public Provider<UserApi> mineApi;
    public Provider<GuildApi> guildApi;
    public Provider<app.home.network.RoomApi> homeApi;
    public Provider<AccountApiService> accountApi;
    public Provider<CommunityApi> messageApi;
    public Provider<SearchApiService> searchApi;
    public Provider<SplashApiService> splashApi;
    public Provider<WalletApiService> walletApi;
    public Provider<WebApiService> webApi;

    /**
     * Read by cases 1 and 2; only null-checked there.
     */
    public final NetworkModule retrofitModule;

    public final ApiModule commonModule;

    public final BusinessModule businessModule;

    public final ViewModelStoreHelper squareModule;

    public final RoomModule roomModule;

    public final MainModule mainModule;

    public final MineModule mineModule;

    public final cg.a_2 homeModule;

    public final AccountModule accountModule;

    public final MessageModule messageModule;

    /**
     * Same type as commonModule and webModule, but a separate constructor argument, used only by
     * case 13.
     */
    public final ApiModule searchModule;

    /**
     * Shares its type with walletModule; each is read only by its own case, 14 or 15.
     */
    public final q_2 splashModule;

    public final q_2 walletModule;

    public final ApiModule webModule;

    /**
     * Parameters run in alphabetical order, not field order. Three are ApiModule and two are q_2,
     * so passing two of the same type in swapped positions still compiles and silently assigns the
     * wrong module.
     */
    public AppComponent(final AccountModule accountModule, final BusinessModule businessModule, final ApiModule commonModule, final cg.a_2 homeModule, final MainModule mainModule, final MessageModule messageModule, final MineModule mineModule, final NetworkModule retrofitModule, final RoomModule roomModule, final ApiModule searchModule, final q_2 splashModule, final ViewModelStoreHelper squareModule, final q_2 walletModule, final ApiModule webModule) {
        this.retrofitModule = retrofitModule;
        this.commonModule = commonModule;
        this.businessModule = businessModule;
        this.squareModule = squareModule;
        this.roomModule = roomModule;
        this.mainModule = mainModule;
        this.mineModule = mineModule;
        this.homeModule = homeModule;
        this.accountModule = accountModule;
        this.messageModule = messageModule;
        this.searchModule = searchModule;
        this.splashModule = splashModule;
        this.walletModule = walletModule;
        this.webModule = webModule;

        // The providers are created only after every module field is set, because a case reads
        // those fields when get() first runs. Creating a provider builds nothing yet, so
        // okHttpClient may be wired before retrofit even though retrofit depends on it.
        this.localDataSource = DoubleCheck.provider(new ProviderSwitch<CommonViewModelFactory>(this, 0));
        this.okHttpClient = DoubleCheck.provider(new ProviderSwitch<OkHttpClient>(this, 2));
        this.retrofit = DoubleCheck.provider(new ProviderSwitch<Retrofit>(this, 1));
        this.commonApi = DoubleCheck.provider(new ProviderSwitch<CredentialApi>(this, 3));
        this.businessApi = DoubleCheck.provider(new ProviderSwitch<BusinessApi>(this, 4));
        this.squareApi = DoubleCheck.provider(new ProviderSwitch<SquareApi>(this, 5));
        this.roomApi = DoubleCheck.provider(new ProviderSwitch<RoomApi>(this, 6));
        this.mainApi = DoubleCheck.provider(new ProviderSwitch<GiftApi>(this, 7));
        this.mineApi = DoubleCheck.provider(new ProviderSwitch<UserApi>(this, 8));
        this.guildApi = DoubleCheck.provider(new ProviderSwitch<GuildApi>(this, 9));
        this.homeApi = DoubleCheck.provider(new ProviderSwitch<app.home.network.RoomApi>(this, 10));
        this.accountApi = DoubleCheck.provider(new ProviderSwitch<AccountApiService>(this, 11));
        this.messageApi = DoubleCheck.provider(new ProviderSwitch<CommunityApi>(this, 12));
        this.searchApi = DoubleCheck.provider(new ProviderSwitch<SearchApiService>(this, 13));
        this.splashApi = DoubleCheck.provider(new ProviderSwitch<SplashApiService>(this, 14));
        this.walletApi = DoubleCheck.provider(new ProviderSwitch<WalletApiService>(this, 15));
        this.webApi = DoubleCheck.provider(new ProviderSwitch<WebApiService>(this, 16));
    }

    @Override
    public final CredentialApi getCommonApi() {
        // The first call builds the OkHttpClient, the Retrofit and the CredentialApi proxy; later
        // calls return the cached proxy.
        return this.commonApi.get();
    }

    @Override
    public final void injectApp(final CosmoApplication cosmoApplication) {
        // Sets the application's field to the shared factory; calling this twice assigns the same
        // instance again.
        cosmoApplication.commonViewModelFactory = this.localDataSource.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // No @DisableFragmentGetContextFix flag is bound, so Hilt treats the fix as disabled.
        return Collections.emptySet();
    }

    @Override
    public final Retrofit getRetrofit() {
        // Returns the same Retrofit the API cases use, so interfaces created from it by callers
        // share the client and base URL.
        return this.retrofit.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, each tied back to this component.
        return new PageClickListener2(this.self);
    }

    public final ApiViewModel newCommonParams() {
        // A fresh ApiViewModel on each call, while its api field is the shared CredentialApi from
        // the cached provider.
        final ApiViewModel commonParams = new ApiViewModel();
        commonParams.api = this.commonApi.get();

        return commonParams;
    }

    // Builds each binding on demand; the id selects which one.
    public static final class ProviderSwitch<T> implements Provider<T> {
        /**
         * Read on every get(); no inputs are captured when the switch is constructed.
         */
        public final AppComponent component;
        /**
         * Matches the number given in the AppComponent constructor; 0 through 16 are handled.
         */
        public final int id;

        public ProviderSwitch(final AppComponent component, final int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            switch (this.id) {
                case 0:
                    // Calls newCommonParams, which forces the CredentialApi chain. DoubleCheck
                    // wraps this case, so the factory is made once.
                    return (T) new CommonViewModelFactory(this.component.newCommonParams(), new DefaultViewModel());

                case 1: {
                    final AppComponent component = this.component;
                    final NetworkModule retrofitModule = component.retrofitModule;
                    // Forces case 2 first. The client is cached, so later Retrofit rebuilds would
                    // not create a second client.
                    final OkHttpClient okHttpClient = component.okHttpClient.get();

                    // getClass() only throws NullPointerException when the module is null. The
                    // module is not used otherwise, here or in the cases below.
                    retrofitModule.getClass();
                    // Kotlin's check; it throws NullPointerException naming okHttpClient if the
                    // provider returned null.
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

                    final Retrofit.Builder builder = new Retrofit.Builder();
                    final List converterFactories = new ArrayList();
                    final List adapterFactories = new ArrayList();

                    // The base URL comes from ApiConfig when the Retrofit is first built; later
                    // changes to that value do not reach the cached instance.
                    final String baseUrl = (String) ApiConfig.apiUrl.getValue();
                    Objects.requireNonNull(baseUrl, "baseUrl == null");

                    // HttpUrl.get throws IllegalArgumentException when the string is not a valid
                    // http or https URL.
                    final HttpUrl url = HttpUrl.get(baseUrl);
                    final List pathSegments = url.pathSegments();
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + url);
                    }

                    // A default Gson with no custom type adapters.
                    final Gson gson = new Gson();

                    // The only converter factory added here.
                    converterFactories.add(GsonConverterFactory.create(gson));

                    final List callAdapterFactories = new ArrayList(adapterFactories);
                    // The default adapter is always last (build() appends it); on Java 8 platforms the
                    // CompletableFuture adapter comes just ahead of it.
                    for (Object factory : callAdapterFactories) builder.addCallAdapterFactory((CallAdapter.Factory) factory);
                    // The built-in converters go first (build() puts them there) so they are tried before the gson
                    // factory for every type.
                    for (Object factory : converterFactories) builder.addConverterFactory((Converter.Factory) factory);

                    // Any exception thrown in this case propagates out of the first
                    // retrofit.get(), and so out of every API provider that triggers it.
                    return (T) builder.client(okHttpClient).baseUrl(url).build();
                }

                case 2: {
                    final AppComponent component = this.component;
                    // Null-check on the module only; the client settings below are fixed in this
                    // case.
                    component.retrofitModule.getClass();

                    final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    // Level NONE lets the interceptor pass requests through without logging;
                    // changing the level here is what turns logging on.
                    logging.setLevel(HttpLoggingInterceptor.Level.NONE);

                    final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                    final Proxy proxy = Proxy.NO_PROXY;
                    // NO_PROXY sends connections direct and ignores any system proxy settings.
                    okHttpClientBuilder.proxy(proxy);

                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Null-checks the unit before it is used for both timeouts.
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // 15000 ms and 20000 ms are the connect and read timeouts, in the given unit.
                    okHttpClientBuilder.connectTimeout(15000L, unit);
                    okHttpClientBuilder.readTimeout(20000L, unit);

                    final RequestInterceptor headerInterceptor = new RequestInterceptor();
                    // Application interceptors run in the order added. RequestInterceptor
                    // therefore sees each request first, and logging, when enabled, shows whatever
                    // it changed.
                    okHttpClientBuilder.addInterceptor(headerInterceptor);
                    okHttpClientBuilder.addInterceptor(logging);
                    // Lets OkHttp retry a request on another route after a connection failure
                    // instead of failing at once.
                    okHttpClientBuilder.retryOnConnectionFailure(true);

                    return (T) okHttpClientBuilder.build();
                }

                case 3: {
                    final AppComponent component = this.component;
                    final ApiModule commonModule = component.commonModule;
                    // Reads the shared Retrofit, so the first API built triggers cases 1 and 2.
                    final Retrofit retrofit = component.retrofit.get();

                    commonModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    // Retrofit returns a proxy for the interface, checking its method declarations
                    // as calls are made.
                    final Object create = retrofit.create(CredentialApi.class);
                    // The message is only used in the exception text if create returned null.
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CommonApiService::class.java)");

                    return (T) create;
                }

                case 4: {
                    final AppComponent component = this.component;
                    final BusinessModule businessModule = component.businessModule;
                    // Same pattern as case 3: null-check the module and Retrofit, then create a
                    // proxy from the shared Retrofit.
                    final Retrofit retrofit = component.retrofit.get();

                    businessModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(BusinessApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(BusinessApiService::class.java)");

                    return (T) create;
                }

                case 5: {
                    final AppComponent component = this.component;
                    final ViewModelStoreHelper squareModule = component.squareModule;
                    final Retrofit retrofit = component.retrofit.get();

                    squareModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(SquareApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SquareApiService::class.java)");

                    return (T) create;
                }

                case 6: {
                    final AppComponent component = this.component;
                    final RoomModule roomModule = component.roomModule;
                    // Distinct from app.home.network.RoomApi in case 10, which shares the simple
                    // name but lives in another package.
                    final Retrofit retrofit = component.retrofit.get();

                    roomModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(RoomApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(RoomApiService::class.java)");

                    return (T) create;
                }

                case 7: {
                    final AppComponent component = this.component;
                    final MainModule mainModule = component.mainModule;
                    final Retrofit retrofit = component.retrofit.get();

                    mainModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(GiftApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MainApiService::class.java)");

                    return (T) create;
                }

                case 8: {
                    final AppComponent component = this.component;
                    final MineModule mineModule = component.mineModule;
                    // Cases 8 and 9 both null-check mineModule; only the created interface
                    // differs.
                    final Retrofit retrofit = component.retrofit.get();

                    mineModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(UserApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MineApiService::class.java)");

                    return (T) create;
                }

                case 9: {
                    final AppComponent component = this.component;
                    final MineModule mineModule = component.mineModule;
                    final Retrofit retrofit = component.retrofit.get();

                    mineModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(GuildApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(GuildApiService::class.java)");

                    return (T) create;
                }

                case 10: {
                    final AppComponent component = this.component;
                    // homeModule's type is given by its code name; here it is only null-checked.
                    final cg.a_2 homeModule = component.homeModule;
                    final Retrofit retrofit = component.retrofit.get();

                    homeModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(app.home.network.RoomApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(HomeApiService::class.java)");

                    return (T) create;
                }

                case 11: {
                    final AppComponent component = this.component;
                    final AccountModule accountModule = component.accountModule;
                    final Retrofit retrofit = component.retrofit.get();

                    accountModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(AccountApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountApiService::class.java)");

                    return (T) create;
                }

                case 12: {
                    final AppComponent component = this.component;
                    final MessageModule messageModule = component.messageModule;
                    final Retrofit retrofit = component.retrofit.get();

                    messageModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(CommunityApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MessageApiService::class.java)");

                    return (T) create;
                }

                case 13: {
                    final AppComponent component = this.component;
                    // Same ApiModule type as cases 3 and 16, but this case reads the searchModule
                    // field.
                    final ApiModule searchModule = component.searchModule;
                    final Retrofit retrofit = component.retrofit.get();

                    searchModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(SearchApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SearchApiService::class.java)");

                    return (T) create;
                }

                case 14: {
                    final AppComponent component = this.component;
                    // Splash and wallet use the same module type but different fields, so each
                    // case must read its own.
                    final q_2 splashModule = component.splashModule;
                    final Retrofit retrofit = component.retrofit.get();

                    splashModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(SplashApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SplashApiService::class.java)");

                    return (T) create;
                }

                case 15: {
                    final AppComponent component = this.component;
                    final q_2 walletModule = component.walletModule;
                    final Retrofit retrofit = component.retrofit.get();

                    walletModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(WalletApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(WalletApiService::class.java)");

                    return (T) create;
                }

                case 16: {
                    final AppComponent component = this.component;
                    // The last case; a new id needs a constructor line, a field and a case here
                    // together.
                    final ApiModule webModule = component.webModule;
                    final Retrofit retrofit = component.retrofit.get();

                    webModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.create(WebApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(WebApiService::class.java)");

                    return (T) create;
                }

                default:
                    // Reached only for an id outside 0 to 16, which the constructor never creates.
                    throw new AssertionError(this.id);
            }
        }
    }
}
