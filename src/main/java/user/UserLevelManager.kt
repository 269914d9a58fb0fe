package user

import app.base2.BaseApplication
import app.data.LoginUserManager
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.common.bean.BaseResponse
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import ui.dialog.ApiComponent

/**
 * Keeps the logged-in user's level. [loadUserLevelConfig] (run at start-up) asks the server for it
 * in the background; [userLevel] holds the last answer (null until one arrives).
 */
class UserLevelManager private constructor() {

    /** The level endpoint. */
    interface UserLevelApi {
        @POST("v1/level/userLevel")
        suspend fun getUserLevel(@Body params: RequestBody): BaseResponse<UserLevel>
    }

    @Volatile
    var userLevel: UserLevel? = null
        private set

    /** Fetches the user's level when someone is logged in; failures keep the old value. */
    fun loadUserLevelConfig() {
        if (!LoginUserManager.getInstance().isLoggedIn) return
        val api = EntryPointAccessors.fromApplication(BaseApplication.context, ApiComponent::class.java)
            .getRetrofit().create(UserLevelApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val resp = api.getUserLevel("{}".toRequestBody())
                if (resp.code == 200) {
                    userLevel = resp.data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: UserLevelManager by lazy { UserLevelManager() }
    }
}
