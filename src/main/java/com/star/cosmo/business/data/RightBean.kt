package com.star.cosmo.business.data

/** A noble privilege on the rights grid, shown with the [select] or [unselect] image. */
data class RightBean(
    val select: Int = 0,
    val unselect: Int = 0,
    val title: String = "",
    val content: String = "",
    val isSelect: Boolean = false
)
