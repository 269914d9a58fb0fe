package com.star.cosmo.mine.bean

/** A room category a guild room can be moved to. */
data class RoomType(
    val id: Int = 0,
    val name: String = ""
)
