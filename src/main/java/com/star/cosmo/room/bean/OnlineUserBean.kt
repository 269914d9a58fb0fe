package com.star.cosmo.room.bean

/**
 * One page of the users in a room (online list, kick-out list).
 */
data class OnlineUserBean(
    val count: Int = 0,
    val is_ended: Boolean = false,
    val list: List<User> = emptyList()
) {
    data class User(
        val user_id: Int = 0,
        val nickname: String? = null,
        val avatar: String? = null
    )
}
