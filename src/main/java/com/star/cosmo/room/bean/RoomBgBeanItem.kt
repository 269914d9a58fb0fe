package com.star.cosmo.room.bean

/**
 * One room background; isSelect marks the one picked in the list.
 */
data class RoomBgBeanItem(
    val path: String = "",
    var isSelect: Boolean = false
)
