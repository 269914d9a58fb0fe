package com.star.cosmo.room.bean

/**
 * Reply to creating a room.
 */
data class CreateRoomBean(
    val room_id: Int = 0
)
