package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** A follower of the current user. */
data class FansData(
    @SerializedName("user_id")
    val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    @SerializedName("private_sign")
    val privateSign: String = "",
    val age: Int = 0,
    val sex: Int = 0
)
