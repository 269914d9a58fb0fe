package com.star.cosmo.room.bean.signalling

/**
 * A seat's mic was switched for a user; mike_status 2 means muted by the room.
 */
data class MicStatus(
    val to_user_id: Int = 0,
    val mike_status: Int = 0
)
