package com.star.cosmo.main.bean

/**
 * The user's current CP partner: avatar and nickname, name is the relation's name.
 */
data class CheckCouple(
    val avatar: String? = null,
    val nickname: String? = null,
    val name: String? = null
)
