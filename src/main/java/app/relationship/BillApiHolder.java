package app.relationship;

import net.ixvito.UserApi;

import app.util.collections.l_2;
import repository.BaseRepository;

public final class BillApiHolder extends BaseRepository {
    public UserApi api;

    /**
     * Throws instead of returning null when api has not been set.
     */
    public final UserApi getApi() {
        UserApi current = this.api;
        if (current != null) {
            return current;
        }
        l_2.m("mApi");
        throw null;
    }
}
