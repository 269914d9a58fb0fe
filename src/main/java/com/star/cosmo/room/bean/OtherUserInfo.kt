package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

/**
 * Another user's profile (v1/user/otherUserInfo); attention 10 or 20 means already followed.
 */
data class OtherUserInfo(
    val attention: Int = 0,
    val avatar: String = "",
    val nickname: String = "",
    @SerializedName("user_number")
    val userNumber: String = ""
)
