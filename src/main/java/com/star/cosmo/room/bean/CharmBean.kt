package com.star.cosmo.room.bean

/**
 * Charm rank: a plain JSON array of receivers, best first.
 */
class CharmBean : ArrayList<CharmBean.CharmBeanItem>() {
    data class CharmBeanItem(
        val gap_to_pre_one: Int = 0,
        val receiver_user_info: ReceiverUserInfo? = null
    ) {
        /**
         * user_id 0 is a hidden (mystery) user.
         */
        data class ReceiverUserInfo(
            val user_id: Int = 0,
            val avatar: String? = null,
            val nickname: String? = null,
            val user_level: Int = 0,
            val live_level: Int = 0,
            val user_rank_active: Boolean = false,
            val live_rank_active: Boolean = false
        )
    }
}
