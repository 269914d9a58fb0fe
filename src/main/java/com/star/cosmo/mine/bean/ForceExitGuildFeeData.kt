package com.star.cosmo.mine.bean

/**
 * The penalty for leaving a guild early: [rate] percent of the income of the last [days] days
 * ([total]), at least [min]; [fee] is the amount due.
 */
data class ForceExitGuildFeeData(
    val fee: Int = 0,
    val total: Int = 0,
    val days: Int = 0,
    val rate: Int = 0,
    val min: Int = 0
)
