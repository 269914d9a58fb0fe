/*
 * Holds one page of party rooms: PartyListBean pairs the paged room_list with recommend_list,
 * whose Recommend entries each wrap a full Room with an index. Only room_list is var, so it alone
 * can be reassigned after construction.
 */
package com.star.cosmo.home.bean

data class PartyListBean(
    val is_ended: Boolean,
    val page_index: Int,
    var room_list: List<Room>,
    val recommend_list: List<Recommend>
) {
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
        val is_need_pwd: Boolean,
        val is_pretty_number: Boolean,
        val heat_value: Long,
        val seat_user_avatar_list: List<String>,
        val room_frame_url: List<String>
    )

    /**
     * Nests a complete Room rather than an id, so recommended and listed rooms share one shape.
     */
    data class Recommend(
        val index: Int,
        val room: Room
    )
}
