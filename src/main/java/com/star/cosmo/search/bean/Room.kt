package com.star.cosmo.search.bean

/** A room found by search; a click opens its owner's profile. */
data class Room(
    val owner_id: Int? = null,
    val room_id: Int = 0,
    val room_name: String? = null,
    val room_number: Int = 0
)
