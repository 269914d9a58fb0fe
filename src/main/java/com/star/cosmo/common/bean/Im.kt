package com.star.cosmo.common.bean

/** IM/TRTC settings; the [dev] app id is used in every environment. */
data class Im(
    val dev: Dev = Dev()
)
