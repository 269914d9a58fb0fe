/*
 * Pairs an integer type with a title string; both are read-only.
 */
package com.star.cosmo.home.bean

data class RecommendBean(
    val type: Int,
    val title: String
)
