package app.core;

/**
 * Dagger module of the common, search and web services. It holds no state: AppComponent creates
 * those services from the shared Retrofit instance on its behalf.
 */
public final class ApiModule {
}
