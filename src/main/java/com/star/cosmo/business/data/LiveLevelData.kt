package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/** A live (anchor) level entry. */
data class LiveLevelData(
    @SerializedName("live_level")
    val liveLevel: Int = 0
)
