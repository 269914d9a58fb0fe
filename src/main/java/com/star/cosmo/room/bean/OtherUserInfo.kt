package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName
import com.star.cosmo.main.bean.GiftWallItem

/**
 * Another user's profile (v1/user/otherUserInfo); attention 10 or 20 means already followed.
 * createTime and nobleEndTime are in seconds; sex 1 male, 2 female.
 */
data class OtherUserInfo(
    val attention: Int = 0,
    val avatar: String = "",
    val nickname: String = "",
    @SerializedName("user_number")
    val userNumber: String = "",
    @SerializedName("private_sign")
    val privateSign: String? = null,
    @SerializedName("is_pretty_number")
    val isPrettyNumber: Boolean = false,
    val sex: Int = 0,
    val age: Int = 0,
    @SerializedName("noble_level")
    val nobleLevel: Int = 0,
    @SerializedName("noble_end_time")
    val nobleEndTime: Long = 0L,
    @SerializedName("create_time")
    val createTime: Long = 0L,
    @SerializedName("gift_wall")
    val giftWall: List<GiftWallItem> = emptyList()
)
