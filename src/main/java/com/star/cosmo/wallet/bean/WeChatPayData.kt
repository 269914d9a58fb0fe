package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

/** The signed WeChat Pay order handed to the WeChat SDK. */
data class WeChatPayData(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("mch_id")
    val mchId: String = "",
    val timestamp: String = "",
    @SerializedName("pay_sign")
    val paySign: String = "",
    @SerializedName("prepay_id")
    val prepayId: String = "",
    @SerializedName("nonce_str")
    val nonceStr: String = ""
)
