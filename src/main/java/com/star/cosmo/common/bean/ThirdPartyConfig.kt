package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** Third-party service settings fetched at start and kept as JSON under "appconfig". */
data class ThirdPartyConfig(
    val cos: Cos = Cos(),
    val im: Im = Im(),
    /** True when payments go through the H5 cashier instead of the native SDKs. */
    @SerializedName("is_h5_pay")
    val isH5Pay: Boolean = false
) {
    /** COS storage settings: [dev] for uploads, [online] for rewriting uploaded URLs to the CDN. */
    data class Cos(
        val dev: Dev = Dev(),
        val online: Dev = Dev()
    )
}
