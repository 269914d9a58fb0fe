/*
 * Repository that holds a UserApi, which must be assigned to mApi before either getter is called.
 */
package app.decoration;

import kotlin.jvm.internal.Intrinsics;
import net.ixvito.UserApi;
import repository.BaseRepository;

public final class DecorationApiHolder extends BaseRepository {
    public UserApi mApi;

    public final UserApi getApi() {
        UserApi mApi = this.mApi;
        // An unassigned mApi makes getApi throw UninitializedPropertyAccessException instead of
        // returning null, and service fails the same way.
        if (mApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return mApi;
    }

    /** Same as {@link #getApi()}. */
    public final UserApi service() {
        return getApi();
    }
}
