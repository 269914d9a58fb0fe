package com.star.cosmo.business.data

/** A price option: [price] diamonds for [days] days. */
data class PriceItem(
    val days: Int = 0,
    val price: Int = 0
)
