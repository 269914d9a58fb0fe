package com.star.cosmo.room.bean.signalling

/**
 * Where a float-screen banner leads: type 1 opens uri as a web page, otherwise the banner's room.
 */
data class Nav_to(
    val name: String = "",
    val type: Int = 0,
    val uri: String = ""
)
