package app.di;

import app.lifecycle.ViewModelStoreHelper;

import androidx.activity.q_2;

import app.square.CardViewPaddingImpl;

import com.star.cosmo.CosmoApplication;

import ic.r0_2;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.network.a0_2;
import app.network.o0_2;

import app.common.ui.ApiViewModel;
import app.common.ui.DefaultViewModel;

import vn.y_2;

import app.config.ApiConfig;
import app.api.CredentialApi;
import app.api.RequestInterceptor;
import app.room.RoomApi;
import net.ixvito.UserApi;
import net.ixvito.GuildApi;
import app.community.CommunityApi;
import app.core.LocalDataSource;
import app.core.ApiModule;
import app.core.NetworkModule;
import app.business.BusinessApiService;
import app.business.di.BusinessModule;
import app.square.api.SquareApiService;
import app.main.MainApiService;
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

/**
 * Holds every scoped binding; each field is wrapped once by DoubleCheck.provider in the constructor, so get()
 * on the same field returns the instance built by its ProviderSwitch case rather than building a
 * new one per call.
 */
public final class AppComponent extends ActivityComponentBase {
    public final AppComponent self = this;

    public Provider<LocalDataSource> localDataSource;
    public Provider<y_2> okHttpClient;
    public Provider<o0_2> retrofit;
    public Provider<CredentialApi> commonApi;
    public Provider<BusinessApiService> businessApi;
    public Provider<SquareApiService> squareApi;
    public Provider<RoomApi> roomApi;
    public Provider<MainApiService> mainApi;
    public Provider<UserApi> mineApi;
    public Provider<GuildApi> guildApi;
    public Provider<app.home.network.RoomApi> homeApi;
    public Provider<AccountApiService> accountApi;
    public Provider<CommunityApi> messageApi;
    public Provider<SearchApiService> searchApi;
    public Provider<SplashApiService> splashApi;
    public Provider<WalletApiService> walletApi;
    public Provider<WebApiService> webApi;

    public final NetworkModule retrofitModule;

    public final ApiModule commonModule;

    public final BusinessModule businessModule;

    public final ViewModelStoreHelper squareModule;

    public final RoomModule roomModule;

    public final CardViewPaddingImpl mainModule;

    public final MineModule mineModule;

    public final cg.a_2 homeModule;

    public final AccountModule accountModule;

    public final MessageModule messageModule;

    public final ApiModule searchModule;

    public final q_2 splashModule;

    public final q_2 walletModule;

    public final ApiModule webModule;

    /**
     * Modules are kept only so the ProviderSwitch cases can read them; the fields must all be
     * assigned before any provider field, because a provider may be asked for a value as soon as
     * it exists.
     */
    public AppComponent(final AccountModule accountModule, final BusinessModule businessModule, final ApiModule commonModule, final cg.a_2 homeModule, final CardViewPaddingImpl mainModule, final MessageModule messageModule, final MineModule mineModule, final NetworkModule retrofitModule, final RoomModule roomModule, final ApiModule searchModule, final q_2 splashModule, final ViewModelStoreHelper squareModule, final q_2 walletModule, final ApiModule webModule) {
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

        // The ids passed here must match the case labels in ProviderSwitch.get; an id with no case
        // throws AssertionError at the first get(), not at construction.
        this.localDataSource = DoubleCheck.provider(new ProviderSwitch<LocalDataSource>(this, 0));
        // Id 2 builds the HTTP client and id 1 builds retrofit from it. Since get() is lazy, the
        // order of these two assignments matters only in that both must be set before
        // retrofit.get() is first called.
        this.okHttpClient = DoubleCheck.provider(new ProviderSwitch<y_2>(this, 2));
        this.retrofit = DoubleCheck.provider(new ProviderSwitch<o0_2>(this, 1));
        // Every API provider from id 3 to 16 calls retrofit.get(), so all of them share the one
        // client and base URL set up in case 1.
        this.commonApi = DoubleCheck.provider(new ProviderSwitch<CredentialApi>(this, 3));
        this.businessApi = DoubleCheck.provider(new ProviderSwitch<BusinessApiService>(this, 4));
        this.squareApi = DoubleCheck.provider(new ProviderSwitch<SquareApiService>(this, 5));
        this.roomApi = DoubleCheck.provider(new ProviderSwitch<RoomApi>(this, 6));
        this.mainApi = DoubleCheck.provider(new ProviderSwitch<MainApiService>(this, 7));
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
        return this.commonApi.get();
    }

    @Override
    public final void injectApp(final CosmoApplication cosmoApplication) {
        // Resolving localDataSource also resolves commonApi, retrofit and the HTTP client through
        // newCommonParams, so a bad base URL surfaces here during app injection.
        cosmoApplication.localDataSource = this.localDataSource.get();
    }

    @Override
    public final r0_2 getConfig() {
        // reading the field makes sure its class is initialized first
        int ignored = ic.y_2.d;
        return r0_2.k;
    }

    @Override
    public final o0_2 getRetrofit() {
        return this.retrofit.get();
    }

    @Override
    public final PageClickListener2 createFactory() {
        // Passes self, which is always this, so the factory resolves through this component's
        // cached providers.
        return new PageClickListener2(this.self);
    }

    /**
     * Each call returns a new ApiViewModel, but the api it holds is the shared commonApi instance.
     */
    public final ApiViewModel newCommonParams() {
        final ApiViewModel commonParams = new ApiViewModel();
        commonParams.api = this.commonApi.get();

        return commonParams;
    }

    // Builds each binding on demand; the id selects which one.
    public static final class ProviderSwitch<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public ProviderSwitch(final AppComponent component, final int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            switch (this.id) {
                case 0:
                    return (T) new LocalDataSource(this.component.newCommonParams(), new DefaultViewModel());

                case 1: {
                    final AppComponent component = this.component;
                    final NetworkModule retrofitModule = component.retrofitModule;
                    final y_2 okHttpClient = component.okHttpClient.get();

                    // The module is read and null-checked only; no module method supplies any
                    // value in these cases.
                    retrofitModule.getClass();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

                    final no.k0_2 platform = no.k0_2.c;
                    final List converterFactories = new ArrayList();
                    final List adapterFactories = new ArrayList();

                    // A null apiUrl fails here with "baseUrl == null" rather than later inside URL
                    // parsing.
                    final String baseUrl = (String) ApiConfig.apiUrl.getValue();
                    Objects.requireNonNull(baseUrl, "baseUrl == null");

                    final vn.u_2.a_2 urlBuilder = new vn.u_2.a_2();
                    urlBuilder.g(null, baseUrl);
                    final vn.u_2 url = urlBuilder.c();
                    final List pathSegments = url.f;
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + url);
                    }

                    final lc.i_2 gson = new lc.i_2();

                    converterFactories.add(new po.a_2(gson));

                    adapterFactories.add(new oo.h_2());

                    final Executor executor = platform.a();
                    // Caller-supplied adapters are copied first so they take priority over the
                    // default adapter appended after them.
                    final List callAdapterFactories = new ArrayList(adapterFactories);
                    final no.m_2 defaultCallAdapterFactory = new no.m_2(executor);
                    // 1 when the platform flag is set, else 0; it sizes the converter list and
                    // decides whether the platform-specific adapter and converter are added.
                    final int platformFactoryCount = platform.a ? 1 : 0;
                    // The default adapter is always last; with the platform flag set, no.i_2.a
                    // comes just ahead of it.
                    callAdapterFactories.addAll(platformFactoryCount != 0
                            ? Arrays.asList(new no.c_2.a_2[]{no.i_2.a, defaultCallAdapterFactory})
                            : Collections.singletonList(defaultCallAdapterFactory));
                    // Capacity is the built-in converter, the caller converters and the optional
                    // platform converter: with one gson factory and the flag set, 1 + 1 + 1 = 3.
                    final List allConverterFactories = new ArrayList(converterFactories.size() + 1 + platformFactoryCount);
                    // The built-in no.a_2 converter goes first so it is tried before the gson
                    // factory for every type.
                    allConverterFactories.add(new no.a_2());
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(platformFactoryCount != 0 ? Collections.singletonList(a0_2.a) : Collections.emptyList());

                    // Both lists are wrapped unmodifiable, so factories cannot be added once this
                    // instance exists.
                    return (T) new o0_2(
                            okHttpClient, url,
                            /* converterFactories = */ Collections.unmodifiableList(allConverterFactories),
                            /* callAdapterFactories = */ Collections.unmodifiableList(callAdapterFactories)
                    );
                }

                case 2: {
                    final AppComponent component = this.component;
                    component.retrofitModule.getClass();

                    final ho.b_2 logging = new ho.b_2(0);
                    // Set right after construction so the field is in place before the interceptor
                    // is added to the client.
                    logging.b = 1;

                    final y_2.a_2 okHttpClientBuilder = new y_2.a_2();
                    // NO_PROXY makes requests go direct instead of through any proxy the builder
                    // would otherwise fall back on.
                    final Proxy proxy = Proxy.NO_PROXY;
                    Intrinsics.areEqual(proxy, okHttpClientBuilder.l);
                    okHttpClientBuilder.l = proxy;

                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // 15000 ms and 20000 ms are converted by wn.c_2.b with the given unit.
                    okHttpClientBuilder.v = wn.c_2.b(15000L, unit);
                    okHttpClientBuilder.w = wn.c_2.b(20000L, unit);

                    final RequestInterceptor headerInterceptor = new RequestInterceptor();
                    // Interceptors run in list order, so the header interceptor changes the
                    // request before the logging interceptor sees it, and the logged request
                    // includes those headers.
                    okHttpClientBuilder.c.add(headerInterceptor);
                    okHttpClientBuilder.c.add(logging);
                    okHttpClientBuilder.f = true;

                    return (T) new y_2(okHttpClientBuilder);
                }

                case 3: {
                    final AppComponent component = this.component;
                    final ApiModule commonModule = component.commonModule;
                    final o0_2 retrofit = component.retrofit.get();

                    commonModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    // The checked messages name the Kotlin service types, not the Java class
                    // created here; the text is diagnostic only.
                    final Object create = retrofit.b(CredentialApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CommonApiService::class.java)");

                    return (T) create;
                }

                case 4: {
                    final AppComponent component = this.component;
                    final BusinessModule businessModule = component.businessModule;
                    final o0_2 retrofit = component.retrofit.get();

                    businessModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(BusinessApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(BusinessApiService::class.java)");

                    return (T) create;
                }

                case 5: {
                    final AppComponent component = this.component;
                    final ViewModelStoreHelper squareModule = component.squareModule;
                    final o0_2 retrofit = component.retrofit.get();

                    squareModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(SquareApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SquareApiService::class.java)");

                    return (T) create;
                }

                case 6: {
                    final AppComponent component = this.component;
                    final RoomModule roomModule = component.roomModule;
                    final o0_2 retrofit = component.retrofit.get();

                    roomModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(RoomApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(RoomApiService::class.java)");

                    return (T) create;
                }

                case 7: {
                    final AppComponent component = this.component;
                    final CardViewPaddingImpl mainModule = component.mainModule;
                    final o0_2 retrofit = component.retrofit.get();

                    mainModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(MainApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MainApiService::class.java)");

                    return (T) create;
                }

                case 8: {
                    final AppComponent component = this.component;
                    final MineModule mineModule = component.mineModule;
                    final o0_2 retrofit = component.retrofit.get();

                    mineModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(UserApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MineApiService::class.java)");

                    return (T) create;
                }

                case 9: {
                    final AppComponent component = this.component;
                    // Uses mineModule like case 8; no guild module exists in this component.
                    final MineModule mineModule = component.mineModule;
                    final o0_2 retrofit = component.retrofit.get();

                    mineModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(GuildApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(GuildApiService::class.java)");

                    return (T) create;
                }

                case 10: {
                    final AppComponent component = this.component;
                    final cg.a_2 homeModule = component.homeModule;
                    final o0_2 retrofit = component.retrofit.get();

                    homeModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(app.home.network.RoomApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(HomeApiService::class.java)");

                    return (T) create;
                }

                case 11: {
                    final AppComponent component = this.component;
                    final AccountModule accountModule = component.accountModule;
                    final o0_2 retrofit = component.retrofit.get();

                    accountModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(AccountApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountApiService::class.java)");

                    return (T) create;
                }

                case 12: {
                    final AppComponent component = this.component;
                    final MessageModule messageModule = component.messageModule;
                    final o0_2 retrofit = component.retrofit.get();

                    messageModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(CommunityApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(MessageApiService::class.java)");

                    return (T) create;
                }

                case 13: {
                    final AppComponent component = this.component;
                    final ApiModule searchModule = component.searchModule;
                    final o0_2 retrofit = component.retrofit.get();

                    searchModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(SearchApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SearchApiService::class.java)");

                    return (T) create;
                }

                case 14: {
                    final AppComponent component = this.component;
                    final q_2 splashModule = component.splashModule;
                    final o0_2 retrofit = component.retrofit.get();

                    splashModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(SplashApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SplashApiService::class.java)");

                    return (T) create;
                }

                case 15: {
                    final AppComponent component = this.component;
                    final q_2 walletModule = component.walletModule;
                    final o0_2 retrofit = component.retrofit.get();

                    walletModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(WalletApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(WalletApiService::class.java)");

                    return (T) create;
                }

                case 16: {
                    final AppComponent component = this.component;
                    final ApiModule webModule = component.webModule;
                    final o0_2 retrofit = component.retrofit.get();

                    webModule.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                    final Object create = retrofit.b(WebApiService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(WebApiService::class.java)");

                    return (T) create;
                }

                default:
                    // The id is the error message, so a mismatched constructor id can be found
                    // from the trace.
                    throw new AssertionError(this.id);
            }
        }
    }
}
