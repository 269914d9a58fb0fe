package app.search;

/**
 * Retrofit service of the search endpoints, created from the app's Retrofit instance (AppComponent).
 */
public interface SearchApiService {
}
