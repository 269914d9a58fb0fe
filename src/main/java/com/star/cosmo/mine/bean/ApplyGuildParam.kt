package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** An application to create a guild. */
data class ApplyGuildParam(
    val mobile: String = "",
    @SerializedName("guild_name")
    val guildName: String = "",
    @SerializedName("anchor_count")
    val anchorCount: Int = 0,
    val remark: String = ""
)
