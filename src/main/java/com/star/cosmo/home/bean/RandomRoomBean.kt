/*
 * Carries one room_id together with a list of candidate room ids.
 */
package com.star.cosmo.home.bean

data class RandomRoomBean(
    val randRoomIdList: List<Int>,
    val room_id: Int
)
