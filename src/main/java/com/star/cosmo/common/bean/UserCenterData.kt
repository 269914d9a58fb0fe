package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** A user's public profile as shown on the personal home page, chat header and gift wall. */
data class UserCenterData(
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("user_number")
    val userNumber: String = "",
    @SerializedName("is_pretty_number")
    val isPrettyNumber: Boolean = false,
    val nickname: String = "",
    val avatar: String = "",
    /** Album image URLs, comma separated. */
    val album: String = "",
    val sex: Int = 0,
    val age: Int = 0,
    /** 1 while the user is online. */
    @SerializedName("is_online")
    val isOnline: Int = 0,
    @SerializedName("is_attention")
    var isAttention: Boolean = false,
    @SerializedName("user_level")
    val userLevel: Int = 0,
    @SerializedName("user_level_active")
    val userLevelActive: Boolean = false,
    @SerializedName("live_level")
    val liveLevel: Int = 0,
    @SerializedName("live_level_active")
    val liveLevelActive: Boolean = false,
    @SerializedName("noble_level")
    val nobleLevel: Int = 0,
    @SerializedName("noble_end_time")
    val nobleEndTime: Long = 0,
    /** Account creation time, epoch seconds. */
    @SerializedName("create_time")
    val createTime: Long = 0,
    /** Rooms the user is in; one with in-room status 1 means the user is live. */
    val room: List<Room>? = null
) {
    /** Banner images built from [album] and the avatar by the home page. */
    var albums: List<Album>? = null

    /** Flips the follow flag locally, before the follow or unfollow request is sent. */
    fun updateAttention() {
        isAttention = !isAttention
    }

    data class Room(
        @SerializedName("room_id")
        val roomId: Int = 0,
        @SerializedName("in_room_status")
        val inRoomStatus: Int = 0
    )
}
