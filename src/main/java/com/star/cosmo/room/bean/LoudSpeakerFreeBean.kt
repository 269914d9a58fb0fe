package com.star.cosmo.room.bean

/**
 * How many free small and big loudspeaker messages the user has left.
 */
data class LoudSpeakerFreeBean(
    val small_broadcast: Int = 0,
    val big_broadcast: Int = 0
)
