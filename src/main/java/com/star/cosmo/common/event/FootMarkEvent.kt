package com.star.cosmo.common.event

/**
 * A visited room for the footprint list: added to the front, or removed when [deleteObj] is set.
 */
class FootMarkEvent(
    val id: Int,
    val name: String?,
    val coverUrl: String?,
    val deleteObj: Boolean = false
)
