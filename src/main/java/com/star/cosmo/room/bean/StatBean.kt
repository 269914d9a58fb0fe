package com.star.cosmo.room.bean

/**
 * Room statistics for a period.
 */
data class StatBean(
    val total_live: Int = 0,
    val total_flow: Int = 0,
    val total_visitor: Int = 0,
    val pay_user: Int = 0
)
