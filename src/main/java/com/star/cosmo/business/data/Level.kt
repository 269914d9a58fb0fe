package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/** A user (wealth) level entry. */
data class Level(
    @SerializedName("user_level")
    val userLevel: Int = 0
)
