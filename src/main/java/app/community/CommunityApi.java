/*
 * Retrofit service for the community screens: official notices, the details of a moment, and the
 * signed-in user's interaction and system messages. Each method is a suspending call. Retrofit
 * posts the caller-built RequestBody unchanged to the method's relative path, decodes the reply
 * into a BaseResponse of the named type and resumes the Continuation with it.
 */
package app.community;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.NoticeMessageData;
import com.star.cosmo.square.data.MomentsDetails;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

public interface CommunityApi {

    /**
     * Same path and reply type as RoomApi.getOfficialNoticeList, so the notice list can be fetched
     * through either interface.
     */
    @POST("v1/guild/getOfficialNoticeList")
    Object getOfficialNoticeList(@Body RequestBody params, Continuation<? super BaseResponse<NoticeMessageData>> continuation);


    /**
     * The body's fields are set entirely by the caller, because this method takes a raw
     * RequestBody and not a typed bean.
     */
    @POST("v1/moments/details")
    Object getMomentsDetails(@Body RequestBody params, Continuation<? super BaseResponse<MomentsDetails>> continuation);

    /** The interaction messages of one kind; body {"type"}. */
    @POST("v1/message/getInteractionList")
    Object getInterationList(@Body RequestBody params, Continuation<? super BaseResponse<java.util.List<com.star.cosmo.common.db.XMessage>>> continuation);

    /** The type of the newest interaction message (1: the second tab). */
    @POST("v1/message/getLastMessageType")
    Object getLastMessageType(@Body RequestBody params, Continuation<? super BaseResponse<Integer>> continuation);

    /** The system messages of the signed-in user. */
    @POST("v1/message/getSystemMessageList")
    Object getSystemMessageList(@Body RequestBody params, Continuation<? super BaseResponse<java.util.List<com.star.cosmo.common.db.XMessage>>> continuation);
}
