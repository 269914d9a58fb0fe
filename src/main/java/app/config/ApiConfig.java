/*
 * Holds the API base URL, read from MMKV once on first access.
 */
package app.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiConfig {
    public static final Lazy apiUrl = LazyKt.lazy(ApiUrlLoader.INSTANCE);
}
