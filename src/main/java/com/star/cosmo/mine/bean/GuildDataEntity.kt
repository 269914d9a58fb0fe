package com.star.cosmo.mine.bean

/** One page of a guild list (applications, feedback ...). */
data class GuildDataEntity<T>(
    val list: List<T>? = null
)
