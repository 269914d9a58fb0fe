package com.star.cosmo.square.data

/**
 * A change to show on moment lists: [eventId] 4 carries a Pair of user id and follow state,
 * 3 a deleted moment, anything else an updated moment replacing the one with [momentsId].
 */
class SquareEvent(
    val eventId: Int,
    val momentsId: Int,
    val any: Any?
)
