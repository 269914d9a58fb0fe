/*
 * Repository holding a GuildApi that is set from outside; getApi returns it, or throws an
 * uninitialized-property error named mApi if it was never set.
 */
package app.guild;

import repository.BaseRepository;
import net.ixvito.GuildApi;
import kotlin.jvm.internal.Intrinsics;

public final class GuildApiHolder extends BaseRepository {
    public GuildApi api;

    public final GuildApi getApi() {
        GuildApi api = this.api;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        } else {
            return api;
        }
    }
}
