package com.star.cosmo.room.bean

/**
 * One row of the room manager screen: type picks the row layout (1 and 2 are titles showing
 * name, 3 a current admin, others a user who can be made admin).
 */
data class ManagerSettingEntity(
    val type: Int = 0,
    val name: String = "",
    val admin: Boolean = false,
    val user: OnlineUserBean.User? = null
)
