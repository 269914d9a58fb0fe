package com.star.cosmo.wallet.bean

/** One page of bill lines. */
data class BillsData(
    val bills: List<Bill>? = null
)
