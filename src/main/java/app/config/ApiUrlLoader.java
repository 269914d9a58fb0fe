package app.config;

import com.tencent.mmkv.MMKV;

import app.util.collections.l_2;
import ul.j_2;

public final class ApiUrlLoader extends hm.m_2 implements gm.a_2 {
    public static final ApiUrlLoader INSTANCE = new ApiUrlLoader();

    public ApiUrlLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Reads the shared "mmkv.config" store; the test host is returned when "key_url" is unset.
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        l_2.c(mmkv);
        // Reading apiUrl here has no use for the returned value.
        j_2 apiUrl = ApiConfig.apiUrl;
        String url = mmkv.getString("key_url", "https://api-test.host.example/");
        l_2.c(url);
        return url;
    }
}
