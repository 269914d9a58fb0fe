package com.star.cosmo.room.bean

/**
 * One page of the room's dispatch orders; status 2 is a finished order.
 */
data class OrderListBean(
    val is_ended: Boolean = false,
    val list: List<Order> = emptyList()
) {
    data class Order(
        val order_id: String = "",
        val status: Int = 0
    )
}
