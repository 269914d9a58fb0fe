package app.splash;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.ThirdPartyConfig;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the launch screen. Every method is a Kotlin suspend function as seen from
 * Java; the parameters go in the JSON body the caller builds.
 */
public interface SplashApiService {

    /**
     * The third-party settings of this install ({"platform": "android"}): COS bucket and region,
     * IM app id, and whether payments go through the H5 cashier.
     */
    @POST("v1/config/thirdPartyConfig")
    Object getThirdPartyConfig(@Body RequestBody params, Continuation<? super BaseResponse<ThirdPartyConfig>> continuation);
}
