package app.common.ui

import app.startup.AppInitProxy
import com.google.gson.Gson
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.db.UserCenter
import com.star.cosmo.common.db.UserCenterDao
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.mine.bean.Empty
import org.json.JSONObject

// The calls of the common repositories: ApiViewModel talks to CredentialApi, DefaultViewModel to the
// app database's UserCenter table, which caches profile pages as JSON.

/** The profile page of [userId] from the server. */
suspend fun ApiViewModel.getUserCenterInfo(userId: Int): BaseResponse<UserCenterData> =
    getApi().fetchUserCenter(body(JSONObject().put("user_id", userId)))

/** The own backpack goods of [type]. */
suspend fun ApiViewModel.getUserBackpack(type: Int): BaseResponse<List<GoodsItem>> =
    getApi().getUserBackpack(body(JSONObject().put("type", type)))

/** Takes user [userId] off the own blacklist. */
suspend fun ApiViewModel.removeBackItem(userId: Int): BaseResponse<Empty> =
    getApi().removeBlack(body(JSONObject().put("user_id", userId)))

/** Loads the profile page of [userId] from the server; see [LoadByRemoteRequest]. */
suspend fun CommonViewModel.loadByRemoteRequest(userId: Int, ignoreError: Boolean) =
    LoadByRemoteRequest(this, userId, ignoreError).run()

private fun userCenterDao(): UserCenterDao =
    checkNotNull(AppInitProxy.instance) { "App start-up has not run" }.obtainDatabase().userCenterDao()

/** The cached profile page of [userId], or null when none was saved. */
fun DefaultViewModel.loadUserCenter(userId: Int): UserCenterData? =
    userCenterDao().loadById(userId)?.let { Gson().fromJson(it.data, UserCenterData::class.java) }

/** Caches [data] as the profile page of its user, replacing an older copy. */
fun DefaultViewModel.saveUserCenter(data: UserCenterData) {
    val dao = userCenterDao()
    val row = UserCenter(data.userId, Gson().toJson(data))
    if (dao.loadById(data.userId) == null) dao.insert(row) else dao.update(row)
}
