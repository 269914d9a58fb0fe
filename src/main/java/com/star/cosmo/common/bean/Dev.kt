package com.star.cosmo.common.bean

/**
 * Settings of one environment of a service: the IM/TRTC [appid], or the COS [bucket] and
 * [region], with the origin host [ori] that uploaded URLs carry and the CDN host [cdn] that
 * replaces it.
 */
data class Dev(
    val appid: Int = 0,
    val bucket: String = "",
    val region: String = "",
    val ori: String = "",
    val cdn: String = ""
)
