package com.star.cosmo.home.bean

/** The home banner list. */
data class BannersBean(
    val banner_list: List<BannerBean> = emptyList()
)
