package com.star.cosmo.wallet.bean

/** The user's diamond balance. */
data class Balance(
    val diamond: Int = 0
)
