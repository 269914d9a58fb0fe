/*
 * Holds achievement entries, each pairing a gift total, room and sender ids and a gap value with
 * the sender's nested profile.
 */
package com.star.cosmo.room.bean

/**
 * The bean is itself the list of items, so callers iterate or index it directly.
 */
class AchievementBean : ArrayList<AchievementBean.AchievementBeanItem>(){
    data class AchievementBeanItem(
        val gift_total_value: Int,
        val room_id: Int,
        val gap_to_pre_one: Int,
        val sender_user_id: Int,
        val sender_user_info: SenderUserInfo
    ) {
        data class SenderUserInfo(
            val avatar: String,
            val birthday: String,
            val live_level: Int,
            val nickname: String,
            val sex: Int,
            val user_id: Int,
            val user_level: Int,
            val user_number: Int,
            val user_rank_active: Boolean,
            val live_rank_active: Boolean,
            val year: Int
        )
    }
}
