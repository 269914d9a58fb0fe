package com.star.cosmo.room.bean

/**
 * Reply to destroying a room; broadcast_record, when present, is the live session's summary.
 */
data class DestoryRoomBean(
    val broadcast_record: Any? = null
)
