package com.star.cosmo.home.bean

/** A room category tab of the home page; [type] is the service type of its rooms. */
data class RoomCategoryBeanItem(
    val id: Int = 0,
    val type: Int = 0
)
