/*
 * Holds one room's settings and live state as a single immutable value, with every field required
 * at construction and none defaulted or nullable.
 */
package com.star.cosmo.room.bean.signalling

/**
 * As a data class, equality, hashCode and copy use all 27 fields; seat_user_avatar_list is typed
 * Any, so callers must check its runtime type before reading it.
 */
data class UpdateRoom(
        val bg_path: String,
        val broadcast_id: Int,
        val cover_path: String,
        val create_time: Int,
        val guild_id: Int,
        val heat_value: Int,
        val host_seat_status: Int,
        val is_live: Int,
        val is_need_pwd: Boolean,
        val modify_time: Int,
        val notice: String,
        val owner_id: Int,
        val owner_seat_status: Int,
        val password: String,
        val public_chat_status: Int,
        val room_category_icon: String,
        val room_category_id: Int,
        val room_category_name: String,
        val room_id: Int,
        val room_name: String,
        val room_number: Int,
        val seat_layout_type: Int,
        val seat_score_status: Int,
        val seat_user_avatar_list: Any,
        val seating_type: Int,
        val service_type: Int,
        val welcome_text: String
)
