package com.star.cosmo.common.event

/** Entry effect at [url] for a user entering the room. */
class RoomEnterAnimEvent(
    val gender: Int,
    val userName: String,
    val url: String?
)
