package com.star.cosmo.mine.bean

/** Counts shown on the mine tab. */
data class RelationStatistics(
    val friends: Int = 0,
    val attention: Int = 0,
    val fans: Int = 0,
    val visitor: Int = 0
)
