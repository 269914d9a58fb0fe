package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** Temporary COS keys from the STS service. */
data class Credentials(
    @SerializedName("TmpSecretId")
    val tmpSecretId: String = "",
    @SerializedName("TmpSecretKey")
    val tmpSecretKey: String = "",
    @SerializedName("Token")
    val token: String = ""
)
