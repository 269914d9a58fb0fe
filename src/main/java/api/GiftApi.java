package api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.CpConfig;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.mine.bean.Empty;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints of a user's home page: following, CP relations and the gift wall. Every method is a
 * Kotlin suspend function as seen from Java; the parameters go in the JSON body.
 */
public interface GiftApi {
    /** Follows the user {"attention_id": id}. */
    @POST("v1/relation/follow")
    Object attention(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** Stops following the user {"attention_id": id}. */
    @POST("v1/relation/unfollow")
    Object cancelAttention(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** The CP relations of the user {"user_id": id}. */
    @POST("v1/relation/getCoupleList")
    Object getCoupleList(@Body RequestBody params, Continuation<? super BaseResponse<CoupleList>> continuation);

    /** The current CP partner of the user {"user_id": id}; no data when there is none. */
    @POST("v1/relation/checkCouple")
    Object checkCouple(@Body RequestBody params, Continuation<? super BaseResponse<CheckCouple>> continuation);

    /** One page of the gift wall of the user {"user_id", "page", "page_size"}. */
    @POST("v1/gift/getGiftWall")
    Object getGiftWall(@Body RequestBody params, Continuation<? super BaseResponse<GiftWallData>> continuation);

    /** The guard (CP) packages that can be bought for the user {"user_id": id}: price and keep days. */
    @POST("v1/relation/getCpConfig")
    Object getCpConfig(@Body RequestBody params, Continuation<? super BaseResponse<CpConfig>> continuation);

    /** Buys a guard package for the user {"user_id", "price", "keep_days"}. */
    @POST("v1/relation/buyCp")
    Object buyCp(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);
}
