package com.star.cosmo.search.bean

/** A user found by search; a click opens the user's profile. */
data class User(
    val user_id: Int = 0,
    val user_number: String? = null,
    val nick_name: String? = null,
    val avatar: String? = null
)
