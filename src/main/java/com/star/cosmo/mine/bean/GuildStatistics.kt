package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** The guild data page: totals, income per hall type and one page of members. */
data class GuildStatistics(
    val guild: Guild = Guild(),
    val rooms: List<Room>? = null,
    val list: List<GuildUserInfo>? = null
) {
    /** Income of one hall type. */
    data class Room(
        @SerializedName("type_name")
        val typeName: String = "",
        val total: Int = 0
    )
}
