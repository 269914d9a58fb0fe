package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** Request for a page of moments; [userId] 0 means all users. */
data class MomentListParam(
    val page: Int = 1,
    @SerializedName("page_size")
    val pageSize: Int = 20,
    @SerializedName("user_id")
    val userId: Int = 0
)
