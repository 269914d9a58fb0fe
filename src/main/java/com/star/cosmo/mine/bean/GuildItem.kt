package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** A guild as listed on the guild square; passed between screens as JSON. */
data class GuildItem(
    @SerializedName("guild_id")
    val guildId: Int = 0,
    @SerializedName("guild_name")
    val guildName: String = "",
    val icon: String = "",
    /** The guild owner. */
    @SerializedName("user_id")
    val userId: Int = 0,
    val nickname: String = "",
    @SerializedName("user_number")
    val userNumber: String = "",
    @SerializedName("recruit_slogan")
    val recruitSlogan: String = "",
    val briefing: String = ""
)
