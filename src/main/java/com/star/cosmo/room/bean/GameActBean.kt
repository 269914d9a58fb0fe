/*
 * Holds an immutable record with an id, a name and one nested GoodsList. As data classes, both
 * types get equals, hashCode, copy and toString built from their constructor properties, and they
 * carry no logic of their own.
 */
package com.star.cosmo.room.bean

data class GameActBean(
    val goods_list: GoodsList,
    val id: Int,
    val name: String
) {
    /**
     * Every field is a non-null val, so each value must be present at construction, and goods_list
     * holds one instance rather than a collection.
     */
    data class GoodsList(
        val act_id: Int,
        val animation_path: String,
        val can_buy: Int,
        val create_time: Int,
        val days: Int,
        val delisting_time: Int,
        val duration: Int,
        val end_time: Int,
        val gain_type: Int,
        val goods_bg_big: String,
        val goods_bg_small: String,
        val goods_image: String,
        val goods_name: String,
        val goods_notes: String,
        val goods_type: Int,
        val id: Int,
        val income: Int,
        val is_top: Int,
        val listing_admin_id: Int,
        val listing_time: Int,
        val modify_admin_id: Int,
        val modify_time: Int,
        val mp4_path: String,
        val noble_level: Int,
        val non_reason: String,
        val play_type: Int,
        val price: Int,
        val show_special: Int,
        val start_time: Int,
        val status: Int
    )
}
