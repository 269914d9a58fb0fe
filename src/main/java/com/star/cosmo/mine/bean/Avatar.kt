package com.star.cosmo.mine.bean

/** Result of an avatar update: the new avatar URL. */
data class Avatar(
    val avatar: String = ""
)
