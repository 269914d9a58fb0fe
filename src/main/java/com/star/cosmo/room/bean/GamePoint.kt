/*
 * Wraps a single non-null Int point in an immutable data class.
 */
package com.star.cosmo.room.bean

data class GamePoint(
    val point: Int,

)
