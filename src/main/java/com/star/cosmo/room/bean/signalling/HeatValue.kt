/*
 * Carries the same four integer fields that GiftMsg holds alongside its gift data.
 */
package com.star.cosmo.room.bean.signalling

data class HeatValue(
    val diff_prev_score: Int,
    val heat_value: Int,
    val rank: Int,
    val room_id: Int
)
