package com.star.cosmo.common.ktx

/**
 * The latest app version the server offers. [is_mandatory] 20 means the update cannot be skipped;
 * [package_size] is the apk size in bytes.
 */
data class Version(
    val version: Int = 0,
    val version_str: String? = null,
    val download_url: String? = null,
    val is_mandatory: Int = 0,
    val package_size: Long = 0,
    val check_code: String? = null,
    val content: String? = null
)
