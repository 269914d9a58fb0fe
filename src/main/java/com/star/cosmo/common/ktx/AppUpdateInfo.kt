package com.star.cosmo.common.ktx

/** An app update as the settings screen's update check receives it. */
data class AppUpdateInfo(
    val apkUrl: String? = null,
    val versionCode: Int = 0,
    val versionName: String? = null,
    val fileSize: String? = null,
    val apkMD5: String? = null,
    val apkDescription: String? = null
)
