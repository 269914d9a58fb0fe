package com.star.cosmo.mine.bean

/** One page of the guild square. */
data class GuildEntity(
    val list: List<GuildItem>? = null
)
