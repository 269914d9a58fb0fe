package com.star.cosmo.room.bean

/**
 * One page of the room's dispatch orders: each order's text ([Order.order_info]) and price
 * ([Order.order_price]), named as in the app's order type `common.db.Order`; status 2 is a
 * finished order.
 */
data class OrderListBean(
    val is_ended: Boolean = false,
    val list: List<Order> = emptyList()
) {
    data class Order(
        val order_id: String = "",
        val order_info: String = "",
        val order_price: Int = 0,
        val status: Int = 0
    )
}
