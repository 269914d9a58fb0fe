package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** A member row of the guild data page. */
data class GuildUserInfo(
    @SerializedName("user_id")
    val userId: Int = 0
)
