package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** Follows or unfollows a user; the flag is the new state (1 follow, 2 not). */
data class AddAttentionParam(
    @SerializedName("already_attention_flag")
    val alreadyAttentionFlag: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0
)
