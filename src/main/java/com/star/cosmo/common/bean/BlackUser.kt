package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** A user on the own blacklist, as listed on the blacklist screen. */
data class BlackUser(
    @SerializedName("user_id")
    val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    @SerializedName("private_sign")
    val privateSign: String = "",
    val age: Int = 0,
    val sex: Int = 0,
    /** Month and day of birth; null or empty when not set. */
    val birthday: String? = null
)
