package app.web;

/**
 * Retrofit service of the web screens. The pages talk to their own hosts through the WebView, so
 * the app calls no endpoint of it yet; AppComponent still creates it for WebViewModel.
 */
public interface WebApiService {
}
