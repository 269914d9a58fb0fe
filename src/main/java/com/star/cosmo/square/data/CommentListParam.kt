package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** Request for a page of comments of a moment. */
data class CommentListParam(
    @SerializedName("moments_id")
    val momentsId: Int = 0,
    val page: Int = 1,
    @SerializedName("page_size")
    val pageSize: Int = 20
)
