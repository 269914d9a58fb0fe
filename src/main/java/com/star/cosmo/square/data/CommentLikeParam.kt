package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** Likes or unlikes a comment; the flag is the new state (1 liked, 2 not). */
data class CommentLikeParam(
    @SerializedName("comment_id")
    val commentId: Int = 0,
    @SerializedName("moments_id")
    val momentsId: Int = 0,
    @SerializedName("already_thumbsup_flag")
    val alreadyThumbsupFlag: Int = 0
)
