package com.star.cosmo.mine.bean

/** The room categories on offer. */
data class RoomTypeWrapper(
    val list: List<RoomType>? = null
)
