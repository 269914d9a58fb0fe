/*
 * Repository holding the square API, whose getApi returns the field or throws if it was never
 * assigned.
 */
package app.square;

import api.SquareApi;
import kotlin.jvm.internal.Intrinsics;
import repository.BaseRepository;

public final class SquareApiHolder extends BaseRepository {
    public SquareApi mApi;

    public final SquareApi getApi() {
        SquareApi squareApi = this.mApi;
        if (squareApi != null) {
            return squareApi;
        }
        // Always throws: the property has not been initialized yet
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        // Never reached; it only satisfies the return type.
        return null;
    }
}
