package com.star.cosmo.mine.bean

/**
 * One rental option of a shop decoration (an entry of `time_limit`): [days] of use for [price].
 * Nothing in the app reads the fields yet; they are kept so the list parses.
 */
data class TimeLimit(
    val days: Int = 0,
    val price: Int = 0
)
