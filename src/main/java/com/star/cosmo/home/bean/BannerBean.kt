package com.star.cosmo.home.bean

/** A home banner image; [url] is the web page a tap opens, empty when it opens none. */
data class BannerBean(
    val img_url: String = "",
    val url: String = ""
)
