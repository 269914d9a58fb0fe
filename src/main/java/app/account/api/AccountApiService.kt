package app.account.api

import accountbean.PasswordSetEvent
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the account module: SMS codes, the two ways to log in, binding a new mobile,
 * the login password and cancelling the account. Every call takes a JSON body (see
 * [app.account.AccountApiHolder]) and answers in the common [BaseResponse] envelope.
 */
interface AccountApiService {

    /** Sends an SMS code to `phone`; data is the code in test environments, otherwise empty. */
    @POST("v1/login/sendSms")
    suspend fun sendSms(@Body body: RequestBody): BaseResponse<String>

    /** Logs in (and registers on first use) with `phone` and the SMS `code`. */
    @POST("v1/login/smsLogin")
    suspend fun smsLogin(@Body body: RequestBody): BaseResponse<LoginUserInfoBean>

    /** Logs in with `account` (user id or phone) and `password`. */
    @POST("v1/login/accountLogin")
    suspend fun accountLogin(@Body body: RequestBody): BaseResponse<LoginUserInfoBean>

    /** Checks an SMS `code` sent to the logged-in user's `phone` (security verification). */
    @POST("v1/user/checkSmsCode")
    suspend fun checkSmsCode(@Body body: RequestBody): BaseResponse<PasswordSetEvent>

    /** Binds the new `phone`, proven by its SMS `code`, to the logged-in account. */
    @POST("v1/user/bindPhone")
    suspend fun bindPhone(@Body body: RequestBody): BaseResponse<PasswordSetEvent>

    /** Sets the login `password` of the logged-in account. */
    @POST("v1/user/set_user_password")
    suspend fun setPassword(@Body body: RequestBody): BaseResponse<PasswordSetEvent>

    /** Cancels (deletes) the logged-in account. */
    @POST("v1/user/logoff")
    suspend fun logoff(@Body body: RequestBody): BaseResponse<PasswordSetEvent>
}
