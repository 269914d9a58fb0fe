/*
 * Holds one page of room listings. page_index and is_ended describe the page, and room_list
 * carries one nested Room per entry.
 */
package com.star.cosmo.room.bean

data class PartyListBean(
    val is_ended: Boolean,
    val page_index: Int,
    val room_list: List<Room>
) {
    /**
     * Room is an immutable data class, so two rooms with identical fields compare equal.
     * heat_value is its only Long field; every other number is an Int.
     */
    data class Room(
        val bg_path: String,
        val broadcast_id: Int,
        val cover_path: String,
        val create_time: Int,
        val host_seat_status: Int,
        val is_live: Int,
        val modify_time: Int,
        val notice: String,
        val owner_id: Int,
        val owner_seat_status: Int,
        val password: String,
        val public_chat_status: Int,
        val room_category_id: Int,
        val room_category_icon: String,
        val room_id: Int,
        val room_name: String,
        val room_number: Int,
        val seat_score_status: Int,
        val seating_type: Int,
        val service_type: Int,
        val welcome_text: String,
        val heat_value: Long,
    )
}
