/*
 * Minimal data class carrying a single optional ok string.
 */
package com.star.cosmo.mine.bean

data class Empty(
    val ok : String = ""
)
