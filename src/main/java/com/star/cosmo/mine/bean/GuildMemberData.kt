package com.star.cosmo.mine.bean

/** One page of guild members. */
data class GuildMemberData(
    val list: List<GuildMemberInfo>? = null
)
