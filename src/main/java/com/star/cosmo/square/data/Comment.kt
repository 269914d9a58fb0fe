package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** A comment on a moment; [alreadyThumbsupFlag] is 1 when liked, 2 when not. */
data class Comment(
    @SerializedName("comment_id")
    val commentId: Int = 0,
    @SerializedName("moments_id")
    val momentsId: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("user_nikename")
    val userNikename: String = "",
    /** The comment's text. */
    val content: String = "",
    @SerializedName("already_thumbsup_flag")
    var alreadyThumbsupFlag: Int = 2
) {
    /** Flips the like flag. */
    fun thumbsupUpdate() {
        alreadyThumbsupFlag = if (alreadyThumbsupFlag == 1) 2 else 1
    }
}
