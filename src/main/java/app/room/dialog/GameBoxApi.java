package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.OpenBoxResult;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Requests of the game panel (box opening) that the room API does not hold.
 */
public interface GameBoxApi {
    /** Opens boxes of an activity: activity_id, open_type (1, 10 or 100) and type (0 normal, 1 advanced). */
    @POST("v1/activity/openBox")
    Object openBox(@Body RequestBody params, Continuation<? super BaseResponse<OpenBoxResult>> continuation);
}
