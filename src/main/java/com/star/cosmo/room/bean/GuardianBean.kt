package com.star.cosmo.room.bean

/**
 * Guardian rank: a plain JSON array of sender / receiver pairs, best first.
 */
class GuardianBean : ArrayList<GuardianBean.GuardianBeanItem>() {
    data class GuardianBeanItem(
        val gift_total_value: Int = 0,
        val sender_user_info: SenderUserInfo? = null,
        val receiver_user_info: ReceiverUserInfo? = null
    ) {
        /**
         * user_id 0 is a hidden (mystery) user.
         */
        data class SenderUserInfo(
            val user_id: Int = 0,
            val avatar: String? = null,
            val nickname: String? = null,
            val user_level: Int = 0,
            val live_level: Int = 0,
            val user_rank_active: Boolean = false,
            val live_rank_active: Boolean = false
        )

        data class ReceiverUserInfo(
            val user_id: Int = 0,
            val avatar: String? = null,
            val nickname: String? = null
        )
    }
}
