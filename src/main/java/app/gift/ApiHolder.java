/*
 * Holds a GiftApi set from outside; getApi returns it, or throws Kotlin's uninitialized-property
 * exception naming "mApi" while the field is null.
 */
package app.gift;

import api.GiftApi;
import kotlin.jvm.internal.Intrinsics;
import repository.BaseRepository;

public final class ApiHolder extends BaseRepository {
    public GiftApi api;

    public final GiftApi getApi() {
        GiftApi current = this.api;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
