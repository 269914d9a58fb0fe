package app.gift;

import api.GiftApi;
import app.util.collections.l_2;
import repository.BaseRepository;

public final class ApiHolder extends BaseRepository {
    public GiftApi api;

    /**
     * Throws when api was never assigned, rather than returning null.
     */
    public final GiftApi getApi() {
        GiftApi current = this.api;
        if (current != null) {
            return current;
        }
        l_2.m("mApi");
        throw null;
    }
}
