/*
 * Keeps a UserApi on a MineRepository subclass; getApi returns the assigned field, and while it is
 * still null throws Kotlin's uninitialized-property exception.
 */
package mine;

import kotlin.jvm.internal.Intrinsics;

import net.ixvito.UserApi;

import repository.BaseRepository;

public final class ApiHolder extends MineRepository {
    public UserApi api;

    public final UserApi getApi() {
        UserApi userApi = this.api;
        if (userApi != null) {
            return userApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
