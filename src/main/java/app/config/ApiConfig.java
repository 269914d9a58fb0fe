package app.config;

import ul.j_2;

public final class ApiConfig {
    /**
     * Resolved lazily on first read, so a URL stored in MMKV before that read takes effect.
     */
    public static final j_2 apiUrl = r6.a_2.c(ApiUrlLoader.INSTANCE);
}
