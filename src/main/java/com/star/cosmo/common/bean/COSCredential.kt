package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A COS upload credential as the STS service returns it; times are epoch seconds. Also cached as
 * JSON under "key_cos_credential".
 */
data class COSCredential(
    @SerializedName("Credentials")
    val credentials: Credentials = Credentials(),
    @SerializedName("ExpiredTime")
    val expiredTime: Long = 0,
    @SerializedName("Expiration")
    val expiration: String = "",
    @SerializedName("StartTime")
    val startTime: Long = 0,
    @SerializedName("RequestId")
    val requestId: String = ""
)
