package com.star.cosmo.home.bean

/**
 * A room category tab of the home page: [name] is its title, [type] the service type of its
 * rooms.
 */
data class RoomCategoryBeanItem(
    val id: Int = 0,
    val name: String = "",
    val type: Int = 0
)
