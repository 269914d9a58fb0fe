package com.star.cosmo.room.bean

/**
 * A seat offered as a gift receiver in the gift panel; isSelected marks the receivers picked.
 */
data class GiftSeatBean(
    var index: Int = 0,
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var isSelected: Boolean = false
)
