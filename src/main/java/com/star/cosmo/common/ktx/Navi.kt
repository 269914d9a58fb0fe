package com.star.cosmo.common.ktx

/**
 * Where a banner or notice leads: [url] is a web address or an in-app route path, [params] an
 * extra argument some targets read (such as an activity id).
 */
data class Navi(
    val url: String = "",
    val params: String = ""
)
