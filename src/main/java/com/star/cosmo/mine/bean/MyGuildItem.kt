package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** The user's own guild and role in it. */
data class MyGuildItem(
    @SerializedName("guild_id")
    val guildId: Int = 0,
    @SerializedName("guild_name")
    val guildName: String = "",
    @SerializedName("guild_number")
    val guildNumber: Int = 0,
    val role: Int = 0
)
