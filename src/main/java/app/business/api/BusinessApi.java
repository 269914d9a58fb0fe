package app.business.api;

/**
 * Retrofit service of the business (pretty number shop) endpoints, created from the app's Retrofit
 * instance (AppComponent).
 */
public interface BusinessApi {
}
