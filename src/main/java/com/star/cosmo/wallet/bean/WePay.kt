package com.star.cosmo.wallet.bean

/** An H5 payment: the cashier page to open in the browser. */
data class WePay(
    val h5_url: String = ""
)
