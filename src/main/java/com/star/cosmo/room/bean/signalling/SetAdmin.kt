package com.star.cosmo.room.bean.signalling

/**
 * A user was made room admin (is_set_admin 1) or lost the role.
 */
data class SetAdmin(
    val to_user_id: Int = 0,
    val is_set_admin: Int = 0
)
