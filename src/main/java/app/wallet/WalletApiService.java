package app.wallet;

/**
 * Retrofit service of the wallet endpoints, created from the app's Retrofit instance (AppComponent)
 * and held by {@link WalletApi}.
 */
public interface WalletApiService {
}
