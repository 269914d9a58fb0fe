package api;

/**
 * Retrofit service of the square (moments) endpoints, created from the app's Retrofit instance
 * (AppComponent) and held by app.square.SquareApiHolder.
 */
public interface SquareApi {
}
