package com.star.cosmo.room.bean

/**
 * One page of the room's operation log; each entry is a ready-made line of text.
 */
data class OpLogBean(
    val is_ended: Boolean = false,
    val list: List<String> = emptyList()
)
