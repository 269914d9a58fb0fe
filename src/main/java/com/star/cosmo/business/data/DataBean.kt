package com.star.cosmo.business.data

/**
 * One page of the noble banner: the [svga] effect file and [imageRes] picture of the tier, filled
 * in with the tier [item], the user's [currentNoble] tier, the [nextNoble] tier and the user's
 * own noble state [meNoble] once the grades load.
 */
data class DataBean(
    val svga: String = "",
    val imageRes: Int = 0,
    var item: NobleGrade.Noble? = null,
    var currentNoble: NobleGrade.Noble? = null,
    var meNoble: NobleGrade.Me? = null,
    var nextNoble: NobleGrade.Noble? = null
)
