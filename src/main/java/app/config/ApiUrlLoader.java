/*
 * Supplies the value for ApiConfig's lazy API base URL: it opens the MMKV store "mmkv.config" and
 * returns the string under "key_url", falling back to a built-in test host when the key is absent.
 * A null store or value fails the Intrinsics checks.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiUrlLoader extends Lambda implements Function0 {
    public static final ApiUrlLoader INSTANCE = new ApiUrlLoader();

    public ApiUrlLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        Lazy apiUrl = ApiConfig.apiUrl;
        String url = mmkv.getString("key_url", "https://api-test.host.example/");
        Intrinsics.checkNotNull(url);
        return url;
    }
}
