package com.star.cosmo.room.bean.signalling

/**
 * The "data" part of a room custom message; attach holds the JSON of the business payload that
 * is parsed again according to business_type.
 */
data class DataSignal(
    val attach: String = "",
    val fromId: Int = 0,
    val remark: String = "",
    val sub_type: Int = 0
)
