package configdialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Noble requests that the business API does not hold. */
interface NobleApi {
    /** Opens (or renews) the noble tier nobel_level for the signed-in user. */
    @POST("v1/noble/buy")
    suspend fun buyNoble(@Body params: RequestBody): BaseResponse<Empty>
}
