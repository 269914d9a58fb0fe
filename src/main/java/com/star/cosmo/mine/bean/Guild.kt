package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** Guild totals: income in diamonds and the anchor and live counts. */
data class Guild(
    val total: Int = 0,
    @SerializedName("anchor_count")
    val anchorCount: Int = 0,
    @SerializedName("live_count")
    val liveCount: Int = 0
)
