package com.star.cosmo.mine.bean

/** Result of a nickname update. */
data class Nickname(
    val nickname: String = ""
)
