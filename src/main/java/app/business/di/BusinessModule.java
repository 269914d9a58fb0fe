package app.business.di;

/**
 * Dagger module of the business screens (level, noble, pretty numbers). It holds no state:
 * AppComponent creates the business service from the shared Retrofit instance on its behalf.
 */
public final class BusinessModule {
}
