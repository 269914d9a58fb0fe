package splash

import app.splash.SplashApiService
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.ThirdPartyConfig
import org.json.JSONObject
import repository.BaseRepository

/**
 * Repository of the launch screen (SplashViewModel). The injector sets [api]; wrap calls in
 * [request] to run them on the IO dispatcher as a Flow.
 */
class SplashRepository : BaseRepository() {

    lateinit var api: SplashApiService

    /** The remote third-party config (COS, IM, payment settings). */
    suspend fun getThirdPartyConfig(): BaseResponse<ThirdPartyConfig> =
        api.getThirdPartyConfig(body(JSONObject().put("platform", "android")))
}
