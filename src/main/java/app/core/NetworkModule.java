package app.core;

/**
 * Dagger module of the HTTP stack. It holds no state: AppComponent builds the OkHttpClient and the
 * Retrofit instance on its behalf (provider cases 1 and 2).
 */
public final class NetworkModule {
}
