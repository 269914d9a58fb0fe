package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** A new comment; the user and comment ids name the comment replied to, 0 for none. */
data class PublishCommentParam(
    val content: String = "",
    @SerializedName("moments_id")
    val momentsId: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("comment_id")
    val commentId: Int = 0
)
