package com.star.cosmo.home.bean

/** A home banner image. */
data class BannerBean(
    val img_url: String = ""
)
