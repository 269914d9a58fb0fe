package com.star.cosmo.business.data

/** A pretty number on sale with its price options; [status] 0 means it can be bought. */
data class PrettyNumberData(
    val id: Int = 0,
    val number: Int = 0,
    val status: Int = 0,
    val price: List<PriceItem> = emptyList()
) {
    /** The price option picked on screen; the only one when there is a single option. */
    var priceItem: PriceItem? = null
}
