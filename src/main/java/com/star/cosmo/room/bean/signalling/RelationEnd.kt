package com.star.cosmo.room.bean.signalling

/**
 * End of a CP round for one seat pair: group 1 to 3 names the pair, real_val the intimacy
 * reached, is_achieved 1 when the pair made it.
 */
data class RelationEnd(
    val group: Int = 0,
    val real_val: Int = 0,
    val is_achieved: Int = 0
)
