package api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.square.data.AddAttentionParam;
import com.star.cosmo.square.data.CommentLikeParam;
import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.square.data.CommentListParam;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.data.MomentsData;
import com.star.cosmo.square.data.PublishMoment;
import com.star.cosmo.square.data.ThumbsupParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

/**
 * Retrofit service of the square (moments) endpoints, created from the app's Retrofit instance
 * (AppComponent) and held by app.square.SquareApiHolder. Each method is a Kotlin suspend function
 * seen from Java; data-class bodies are serialized by the Gson converter.
 */
public interface SquareApi {

    /** Follows or unfollows {"user_id"}; the flag is the new state (1 follow, 2 not). */
    @POST("v1/relation/attention")
    Object addAttention(@Body AddAttentionParam params, Continuation<? super BaseResponse<Empty>> continuation);

    /** Puts {"attention_id"} on the own blacklist. */
    @POST("v1/user/addBlack")
    Object addBackList(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** Takes {"user_id"} off the own blacklist. */
    @POST("v1/user/removeBlack")
    Object removeBlack(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** Likes or unlikes a comment of a moment; the flag is the new state (1 liked, 2 not). */
    @POST("v1/moments/commentThumbsup")
    Object addCommentLike(@Body CommentLikeParam params, Continuation<? super BaseResponse<Empty>> continuation);

    /** One page of the moments of the users the own account follows. */
    @POST("v1/moments/attentionList")
    Object getAttentionList(@Body MomentListParam params, Continuation<? super BaseResponse<MomentsData>> continuation);

    /** Deletes comment {"comment_id"} of moment {"moments_id"}. */
    @POST("v1/moments/deleteComment")
    Object deleteComment(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** One page of moments; user_id 0 means all users. */
    @POST("v1/moments/list")
    Object getMomentList(@Body MomentListParam params, Continuation<? super BaseResponse<MomentsData>> continuation);

    /** Publishes a new moment. */
    @POST("v1/moments/publish")
    Object postMoment(@Body PublishMoment params, Continuation<? super BaseResponse<Empty>> continuation);

    /** One page of the comments of a moment. */
    @POST("v1/moments/commentList")
    Object getCommentList(@Body CommentListParam params, Continuation<? super BaseResponse<CommentListData>> continuation);

    /** Likes or unlikes a moment; the flag is the new state (1 liked, 2 not). */
    @POST("v1/moments/thumbsup")
    Object thumbsup(@Body ThumbsupParam params, Continuation<? super BaseResponse<Empty>> continuation);

    /** The banners shown at the top of the square's recommend page. */
    @POST("v1/moments/bannerList")
    Object getBannerList(@Body RequestBody params, Continuation<? super BaseResponse<com.star.cosmo.square.data.BannerList>> continuation);

    /** Deletes own moment {"moments_id"}. */
    @POST("v1/moments/delete")
    Object deleteMoment(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    /** Comments on moment {"moments_id"}, replying to {"comment_id"} of {"user_id"} (0: none). */
    @POST("v1/moments/comment")
    Object addComment(@Body com.star.cosmo.square.data.PublishCommentParam params, Continuation<? super BaseResponse<Empty>> continuation);
}
