package app.config;

import Lazy;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiConfig {
    /**
     * Resolved lazily on first read, so a URL stored in MMKV before that read takes effect.
     */
    public static final j_2 apiUrl = LazyKt.lazy(ApiUrlLoader.INSTANCE);
}
