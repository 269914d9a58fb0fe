package com.star.cosmo.square.data

import com.star.cosmo.common.ktx.Navi

/** A square banner; tapping it goes where [navi] says. */
data class BannerListItem(
    /** The banner picture. */
    val image: String = "",
    val navi: Navi = Navi()
)
