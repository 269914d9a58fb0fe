/*
 * Holds a BusinessApi on a repository subclass and hands it out through a getter that throws when
 * the field was never assigned.
 */
package app.business.base;

import app.business.api.BusinessApi;
import repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ApiBaseActivity extends BaseRepository {

    public BusinessApi mApi;

    public final BusinessApi getMApi() {
        BusinessApi api = this.mApi;
        if (api != null) {
            return api;
        }
        // Throws instead of returning null, so a caller never receives an unset api.
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
