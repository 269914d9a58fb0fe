package app.data

import android.util.Log
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * Profiles (name, avatar, custom info such as level and decorations) of the users met in rooms
 * and chats, looked up through the voice-room IM and kept in a memory cache by user id.
 * Callbacks always run on the main thread.
 */
class UserDataManager private constructor() {

    companion object {
        /** This companion, under the names Java callers use. */
        @JvmField
        val companion = this

        @JvmField
        val holder = this

        private const val TAG = "UserDataManager"

        /** Most profiles kept in memory; the least recently used go first. */
        private const val CACHE_SIZE = 500

        @JvmStatic
        val instance: UserDataManager by lazy { UserDataManager() }

        /** The same as [instance], under the names some Java callers use. */
        fun getCurrentUser(): UserDataManager = instance

        fun getSelfId(): UserDataManager = instance
    }

    /** Profiles already looked up, by user id. */
    @JvmField
    val userCache = LruCache<String, TRTCVoiceRoomDef.UserInfo>(CACHE_SIZE)

    /** The profiles of the latest lookup. */
    @JvmField
    val userLiveData = MutableLiveData<List<TRTCVoiceRoomDef.UserInfo>>()

    /** The same [userLiveData], under the name Java callers use. */
    @JvmField
    val userInfoList = userLiveData

    /**
     * Gives [callback] the profiles of [userIds], in the order of the ids. Served from the cache
     * when every id is cached, unless [refresh] asks for a fresh lookup.
     */
    fun fetchUsers(
        userIds: List<String>,
        callback: ((List<TRTCVoiceRoomDef.UserInfo>) -> Unit)?,
        refresh: Boolean
    ) {
        if (!refresh) {
            val cached = userIds.mapNotNull { userCache.get(it) }
            if (cached.size == userIds.size) {
                ThreadUtils.runOnUiThread { callback?.invoke(cached) }
                return
            }
        }
        TRTCVoiceRoom.sharedInstance(Utils.getApp()).getUserInfoList(
            userIds,
            TRTCVoiceRoomCallback.UserListCallback { code, msg, list ->
                // A failed lookup still answers, from whatever the cache holds.
                val users = if (code == 0 && list != null) {
                    list.forEach { userCache.put(it.userId, it) }
                    list.toList()
                } else {
                    Log.w(TAG, "getUserInfoList failed: $code $msg")
                    userIds.mapNotNull { userCache.get(it) }
                }
                ThreadUtils.runOnUiThread {
                    userLiveData.value = users
                    callback?.invoke(users)
                }
            }
        )
    }

    fun getUserInfoList(
        userIds: List<String>,
        callback: ((List<TRTCVoiceRoomDef.UserInfo>) -> Unit)?,
        refresh: Boolean
    ) = fetchUsers(userIds, callback, refresh)

    fun getUsersInfo(
        userIds: List<String>,
        callback: ((List<TRTCVoiceRoomDef.UserInfo>) -> Unit)?,
        refresh: Boolean
    ) = fetchUsers(userIds, callback, refresh)
}
