package com.star.cosmo.search.bean

/** The reply of the search endpoint: the rooms and the users whose name or number contains the keyword. */
data class SearchResult(
    val room_list: List<Room> = emptyList(),
    val user_list: List<User> = emptyList()
)
