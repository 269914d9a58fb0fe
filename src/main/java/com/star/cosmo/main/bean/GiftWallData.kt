package com.star.cosmo.main.bean

/**
 * One page of a user's gift wall: num gifts lit out of total.
 */
data class GiftWallData(
    val num: Int = 0,
    val total: Int = 0,
    val list: List<GiftWallItem>? = null
)
