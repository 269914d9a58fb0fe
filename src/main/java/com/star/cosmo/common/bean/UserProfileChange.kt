package com.star.cosmo.common.bean

import com.google.gson.reflect.TypeToken
import e5.JsonUtil

/**
 * A room signal telling that a user changed profile data; only the fields that changed are set.
 * [enter_room_hide] is -1 when it did not change.
 */
data class UserProfileChange(
    val enter_room_hide: Int = -1,
    val user_name: String? = null,
    val user_avatar: String? = null,
    val live_level: String? = null,
    val user_level: String? = null,
    /** JSON object of the user's mall goods, as kept under the seat's "UserMall" key. */
    val user_mall: String? = null
) {
    /** [user_mall] parsed; null when it did not change or is not valid JSON. */
    val userMallMap: Map<String, Long>?
        get() {
            if (user_mall.isNullOrEmpty()) return null
            return try {
                JsonUtil.getInstance().fromJson<Map<String, Long>>(user_mall, object : TypeToken<Map<String, Long>>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
}
