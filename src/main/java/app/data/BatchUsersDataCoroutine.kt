package app.data

import android.util.Log
import app.base2.BaseApplication
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.ktx.toJson
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Merges the per-user records from fetchNewData into the IM user infos for the same ids. Each info
 * is cached and appended to outputList in the order getUserInfoList returned it, and then the list
 * is published on the main dispatcher.
 */
suspend fun UserDataManager.getBatchUsersData(
    userIds: List<String>,
    outputList: MutableList<TRTCVoiceRoomDef.UserInfo>,
    callback: ((List<TRTCVoiceRoomDef.UserInfo>) -> Unit)? = null
) {
    // coroutineScope returns only after both async children finish; a failure in either cancels
    // the other and is rethrown here.
    coroutineScope {
        val deferredMap = async {
            fetchNewData(userIds)
        }
        val map = deferredMap.await()

        // The IM lookup starts only after the network data has arrived
        val deferredList = async {
            // RankRefreshCallback receives this deferred, and result.await() suspends until the
            // callback completes it. If the callback never completes it, this call never returns.
            val result = CompletableDeferred<List<TRTCVoiceRoomDef.UserInfo>>()
            TRTCVoiceRoom.sharedInstance(BaseApplication.appContext)
                .getUserInfoList(userIds, RankRefreshCallback(result))
            result.await()
        }
        val list = deferredList.await()

        Log.d("UserDataManager", "network data ${map?.toJson()} , im data ${list.toJson()}")
        list.forEach {
            // map may be null, and then every info is kept unchanged but still cached and added to
            // outputList.
            val data = map?.get(it.userId)
            if (data != null) {
                // enter_room_hide is wrapped as JSON under enter_room_status and stored as bytes
                // under "profile".
                if (data.enter_room_hide.isNotNullOrNotEmpty()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("enter_room_status", data.enter_room_hide)
                    it.customInfo["profile"] = jsonObject.toString().toByteArray()
                    Log.d("UserDataManager", "enter_room_hide has data: " + data.enter_room_hide)
                }
                if (data.live_level.isNotNullOrNotEmpty()) {
                    it.customInfo["level"] = data.live_level.toByteArray()
                    // Stores epoch seconds one hour ahead, so 1700000000000 ms becomes 1700000000
                    // + 3600 = 1700003600.
                    it.customInfo["IsActive"] = (System.currentTimeMillis() / 1000 + 3600).toString().toByteArray()
                    Log.d("UserDataManager", "live_level has data: " + data.live_level)
                }
                if (data.user_avatar.isNotNullOrNotEmpty()) {
                    it.userAvatar = data.user_avatar
                    Log.d("UserDataManager", "user_avatar has data: " + data.user_avatar)
                }
                if (data.user_level.isNotNullOrNotEmpty()) {
                    // toInt throws NumberFormatException on a non-numeric user_level, which ends
                    // the whole batch with that exception.
                    it.userLevel = data.user_level.toInt()
                    it.customInfo["UserAct"] = (System.currentTimeMillis() / 1000 + 3600).toString().toByteArray()
                    Log.d("UserDataManager", "user_level has data: " + data.user_level)
                }
                if (!data.user_mall.isNullOrEmpty()) {
                    it.customInfo["UserMall"] = data.user_mall.toJson().toByteArray()
                    Log.d("UserDataManager", "user_mall has data: " + data.user_mall)
                }
                if (data.user_name.isNotNullOrNotEmpty()) {
                    it.userName = data.user_name
                    Log.d("UserDataManager", "user_name has data: " + data.user_name)
                }
                Log.d("UserDataManager", "update data from network " + data.toJson() + " " + it.toJson())
            }
            // Infos without network data are still cached, replacing any earlier entry for that
            // id.
            userCache.put(it.userId, it)
            outputList.add(it)
        }
        withContext(Dispatchers.Main) {
            // toMutableList gives the live data and the callback separate lists, though the
            // UserInfo objects in them are shared.
            userLiveData.postValue(list.toMutableList())
            callback?.invoke(list.toMutableList())
            Log.d("UserDataManager", "finish get network&im data " + list.toJson())
        }
    }
}
