package api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.RiskBean;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.mine.bean.Empty;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the app-wide ("common") endpoints: device risk check, COS upload
 * credentials, a user's profile page, the blacklist, the backpack, the first-charge offer, the home
 * settings and binding an invitation channel. Every method is a Kotlin suspend function as seen
 * from Java; request parameters go in the JSON body the caller builds.
 */
public interface CredentialApi {

    /** Device risk rules for this install; read after privacy consent. */
    @POST("v1/risk/check")
    Object riskCheck(Continuation<? super BaseResponse<RiskBean>> continuation);

    /** Temporary COS credentials for uploads; refreshed by CosManager before they expire. */
    @POST("v1/cos/credential")
    Object fetchCredentialAsync(Continuation<? super BaseResponse<COSCredential>> continuation);

    /** Same endpoint as fetchCredentialAsync, as a blocking call (used inside the COS SDK's credential provider). */
    @POST("v1/cos/credential")
    retrofit2.Call<BaseResponse<COSCredential>> fetchCredentialSync();

    /** The profile page of {"user_id"}. */
    @POST("v1/user/userCenter")
    Object fetchUserCenter(@Body RequestBody params, Continuation<? super BaseResponse<UserCenterData>> continuation);

    /** One page ({"page", "limit"}) of the own blacklist. */
    @POST("v1/user/blackList")
    Object getBlackList(@Body RequestBody params, Continuation<? super BaseResponse<List<BlackUser>>> continuation);

    /** Takes {"user_id"} off the own blacklist. */
    @POST("v1/user/removeBlack")
    Object removeBlack(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** The own backpack goods of {"type"}. */
    @POST("v1/goods/backpack")
    Object getUserBackpack(@Body RequestBody params, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    /** The first-charge packages on offer. */
    @POST("v1/recharge/firstRechargeConfig")
    Object getFirstRechargeConfig(Continuation<? super BaseResponse<FirstCharge>> continuation);

    /** The home page settings. */
    @POST("v1/home/setting")
    Object getHomeSetting(Continuation<? super BaseResponse<Object>> continuation);

    /** Binds the own account to the invitation channel {"channel_id"}. */
    @POST("v1/user/bindChannel")
    Object bindChannel(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** The newest app version for {"platform", "version"} (the installed version code). */
    @POST("v1/app/checkVersion")
    Object checkVersion(@Body RequestBody params, Continuation<? super BaseResponse<Version>> continuation);
}
