package app.account;

/**
 * Dagger module of the account screens. It holds no state: AppComponent creates
 * AccountApiService from the shared Retrofit instance on its behalf.
 */
public final class AccountModule {
}
