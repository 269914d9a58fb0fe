/*
 * Holds a UserApi set from outside; getApi returns it, or throws Kotlin's uninitialized-property
 * exception naming "mApi" while the field is still null.
 */
package app.relationship;

import net.ixvito.UserApi;

import kotlin.jvm.internal.Intrinsics;
import repository.BaseRepository;

public final class BillApiHolder extends BaseRepository {
    public UserApi api;

    public final UserApi getApi() {
        UserApi current = this.api;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
