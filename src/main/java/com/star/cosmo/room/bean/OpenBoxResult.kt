package com.star.cosmo.room.bean

/**
 * Result of one box opening in the game panel: the box type and the level of the prize won.
 */
data class OpenBoxResult(
    val type: Int = 0,
    val level: Int = 0
)
