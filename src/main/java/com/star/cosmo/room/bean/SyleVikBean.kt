package com.star.cosmo.room.bean

/**
 * The queue of users applying for a seat; total is the queue length.
 */
data class SyleVikBean(
    val total: Int = 0,
    val list: List<Mic> = emptyList()
) {
    data class Mic(
        val user_id: Int = 0,
        val nickname: String? = null,
        val avater: String? = null
    )
}
