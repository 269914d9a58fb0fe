package app.pages;

import app.web.WebApiService;

import kotlin.jvm.internal.Intrinsics;

import repository.BaseRepository;

/**
 * Repository of the web screens (WebViewModel). The injector sets api.
 */
public final class WebApiHolder extends BaseRepository {
    public WebApiService api;

    /** Throws when api was never assigned, rather than returning null. */
    public final WebApiService getApi() {
        WebApiService current = this.api;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("api");
        throw null;
    }
}
