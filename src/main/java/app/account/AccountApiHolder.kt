package app.account

import accountbean.PasswordSetEvent
import app.account.api.AccountApiService
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import org.json.JSONObject
import repository.BaseRepository

/**
 * Repository of the account screens (LoginViewModel, SmsViewModel). The injector sets [api];
 * each call builds the JSON body and returns the server's reply. Wrap calls in [request] to get
 * them on the IO dispatcher as a Flow.
 */
class AccountApiHolder : BaseRepository() {

    lateinit var api: AccountApiService

    suspend fun sendSms(phone: String): BaseResponse<String> =
        api.sendSms(body(JSONObject().put("phone", phone)))

    suspend fun smsLogin(phone: String, code: String): BaseResponse<LoginUserInfoBean> =
        api.smsLogin(body(JSONObject().put("phone", phone).put("code", code)))

    suspend fun accountLogin(account: String, password: String): BaseResponse<LoginUserInfoBean> =
        api.accountLogin(body(JSONObject().put("account", account).put("password", password)))

    suspend fun checkSmsCode(phone: String, code: String): BaseResponse<PasswordSetEvent> =
        api.checkSmsCode(body(JSONObject().put("phone", phone).put("code", code)))

    suspend fun bindPhone(phone: String, code: String): BaseResponse<PasswordSetEvent> =
        api.bindPhone(body(JSONObject().put("phone", phone).put("code", code)))

    suspend fun setPassword(password: String): BaseResponse<PasswordSetEvent> =
        api.setPassword(body(JSONObject().put("password", password)))

    suspend fun logoff(): BaseResponse<PasswordSetEvent> =
        api.logoff(body(JSONObject()))
}
