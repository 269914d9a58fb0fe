package com.star.cosmo.common.event

/** Asks the current room to close and open room [roomID]; [msg] is its password. */
class RoomEvent(
    val roomID: Int,
    val msg: String?
)
