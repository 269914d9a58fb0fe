package com.star.cosmo.room.bean

/**
 * Room creation presets: per setting the categories it covers and, when the user already has a
 * room there, that room.
 */
data class RoomSettingBean(
    val list: List<RoomSetting>? = null
) {
    data class RoomSetting(
        val category_list: List<Category> = emptyList(),
        val room: Room? = null
    ) {
        data class Category(
            val id: Int = 0,
            val name: String = "",
            var isSelect: Boolean = false
        )

        data class Room(
            val room_category_id: Int = 0,
            val room_name: String? = null,
            val cover_path: String? = null,
            val notice: String? = null
        )
    }
}
