/*
 * Produces the static H5 base URL for H5Urls: it opens the MMKV store "mmkv.config" and returns
 * its "h5_static_key_url" string, or a built-in test host when unset, throwing if either lookup
 * yields null.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaticH5UrlLoader extends Lambda implements Function0 {
    public static final StaticH5UrlLoader INSTANCE = new StaticH5UrlLoader();

    public StaticH5UrlLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        String url = mmkv.getString("h5_static_key_url", "https://pay-test.host.example");
        Intrinsics.checkNotNull(url);
        return url;
    }
}
