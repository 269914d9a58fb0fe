package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** Request for a page of the guild square. */
data class SquareGuildListParam(
    val page: Int = 1,
    @SerializedName("page_size")
    val pageSize: Int = 20
)
