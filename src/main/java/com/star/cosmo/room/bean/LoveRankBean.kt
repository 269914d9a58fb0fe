package com.star.cosmo.room.bean

/**
 * Love rank: a plain JSON array of gifts sent from one user to another, newest first.
 */
class LoveRankBean : ArrayList<LoveRankBean.LoveRankBeanItem>() {
    data class LoveRankBeanItem(
        val gift_img: String? = null,
        //送礼时间(秒)
        val love_gift_timestamp: Long = 0L,
        val sender_user_info: SenderUserInfo = SenderUserInfo(),
        val receiver_user_info: ReceiverUserInfo = ReceiverUserInfo()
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
