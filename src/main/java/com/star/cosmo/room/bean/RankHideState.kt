package com.star.cosmo.room.bean

/**
 * Whether the user hides from an activity's rank, as the game panel reads it: 1 hidden, 0 shown.
 */
data class RankHideState(
    val head_pic_hide: Int = 0
)
