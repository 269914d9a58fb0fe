package com.star.cosmo.common.event

/** Asks the current room screen to switch to room [roomId]. */
class StartRoomEvent(
    val roomId: Int
)
