package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

/** One line of the diamond bill; [genre] 1 is income, anything else spending. */
data class Bill(
    val genre: Int = 0,
    val diamond: Int = 0,
    /** Note for the line; null falls back to [tradeCodeDesc]. */
    val notes: String? = null,
    @SerializedName("trade_code_desc")
    val tradeCodeDesc: String? = null,
    /** Epoch seconds. */
    @SerializedName("create_time")
    val createTime: Long = 0
) {
    /** Marks the last line of the list, which gets the rounded bottom background. */
    var isEnd: Boolean = false
}
