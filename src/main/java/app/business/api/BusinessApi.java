package app.business.api;

import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the business (pretty number shop) endpoints, created from the app's Retrofit
 * instance (AppComponent).
 */
public interface BusinessApi {

    /** One page of pretty numbers on sale in a category ({category_id, page, page_size}). */
    @POST("v1/number/list")
    Object prettyNumberList(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<PrettyNumberData>>> continuation);

    /** Buys pretty number {id} for one of its price options ({id, days}). */
    @POST("v1/number/buy")
    Object buyPrettyNumber(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** One page of the pretty numbers the user owns ({page, page_size}). */
    @POST("v1/number/myList")
    Object myPrettyNumbers(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<MyPrettyNumberData>>> continuation);

    /** Starts ({number, type 1}) or stops ({number, type 0}) using an owned pretty number. */
    @POST("v1/number/use")
    Object useNumber(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** The noble tiers and the user's own noble state ({}). */
    @POST("v1/noble/grade")
    Object nobleGrade(@Body RequestBody params, Continuation<? super BaseResponse<NobleGrade>> continuation);

    /** The user's level ({}). */
    @POST("v1/level/userLevel")
    Object userLevel(@Body RequestBody params, Continuation<? super BaseResponse<UserLevel>> continuation);
}
