package com.star.cosmo.home.bean

/** A footprint: a room the user visited, kept locally as JSON (most recent first). */
data class GalnoRixBean(
    val id: Int = 0,
    val roomName: String? = null,
    val roomCover: String? = null
)
