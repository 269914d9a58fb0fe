package com.star.cosmo.common.bean

/** One image of a user's album banner. */
data class Album(
    val url: String = ""
)
