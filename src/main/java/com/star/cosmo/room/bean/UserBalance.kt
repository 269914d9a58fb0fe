package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's wallet (v1/wallet/balance). Usable amounts are the total minus the frozen part:
 * diamond - freeze_diamond, xcoin - freezeXcoin.
 */
data class UserBalance(
    val diamond: Long = 0L,
    val freeze_diamond: Long = 0L,
    val xcoin: Long = 0L,
    @SerializedName("freeze_xcoin")
    val freezeXcoin: Long = 0L
)
