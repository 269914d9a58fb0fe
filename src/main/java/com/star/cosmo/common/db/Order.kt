/*
 * Holds one order record with its room, price, status and timestamps, typed as a list item for
 * multi-type adapters.
 */
package com.star.cosmo.common.db

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeEntity

data class Order constructor(
    val create_time: Long,
    val modify_time: Long,
    val order_id: String,
    val order_info: String,
    val order_price: Int,
    val room_id: Int,
    val room_name: String,
    val status: Int,
    val user_id: Int
) : ItemTypeEntity {
    /**
     * Fixed at 1, so every order shares one view type.
     */
    override val itemType: Int get() = 1
}
