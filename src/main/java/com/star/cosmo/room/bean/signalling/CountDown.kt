package com.star.cosmo.room.bean.signalling

/**
 * Seat countdown signal; seat_number 0 is the big-head seat.
 */
data class CountDown(
    val seat_number: Int = 0,
    val seconds: Int = 0
)
