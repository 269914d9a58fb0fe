package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/** The user's level. */
data class UserLevel(
    @SerializedName("user_level")
    val userLevel: Int = 0
)
