package com.star.cosmo.room.bean

/**
 * Whether the user hides from the activity rank.
 */
data class GameConfigBean(
    val is_hide: Boolean = false
)
