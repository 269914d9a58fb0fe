package app.main;

/**
 * Dagger module of the main screen. It holds no state: AppComponent creates the main service
 * (GiftApi) from the shared Retrofit instance on its behalf.
 */
public final class MainModule {
}
