/*
 * Declares room HTTP calls for Retrofit. Each call POSTs an OkHttp RequestBody that the caller
 * builds and returns the reply, wrapped in BaseResponse, through the given coroutine Continuation.
 * The calls cover whether a user is live in a room, a random party room, the party list, the room
 * banners, and the room categories, which come back as a list.
 */
package app.home.network;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.home.bean.BannersBean;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.RandomRoomBean;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import model.LiveRoomStatus;

import okhttp3.RequestBody;

public interface RoomApi {
    /**
     * Because this path starts with a slash, Retrofit resolves it from the host root, while the
     * other paths resolve against the base URL.
     */
    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@Body RequestBody requestParams, Continuation<? super BaseResponse<LiveRoomStatus>> continuation);

    @POST("v1/room/getRandPartyRoom")
    Object getRandPartyRoom(@Body RequestBody requestParams, Continuation<? super BaseResponse<RandomRoomBean>> continuation);

    @POST("v1/room/getPartyList")
    Object getPartyList(@Body RequestBody requestParams, Continuation<? super BaseResponse<PartyListBean>> continuation);

    @POST("v1/room/getRoomBanner")
    Object getRoomBanner(@Body RequestBody requestParams, Continuation<? super BaseResponse<BannersBean>> continuation);

    @POST("v1/room/getRoomCategory")
    Object getRoomCategory(@Body RequestBody requestParams, Continuation<? super BaseResponse<List<RoomCategoryBeanItem>>> continuation);
}
