package com.star.cosmo.room.bean

/**
 * Contribution rank: a plain JSON array of senders, best first (the counterpart of the charm
 * rank, which lists receivers).
 */
class ContributionBean : ArrayList<ContributionBean.ContributionBeanItem>() {
    data class ContributionBeanItem(
        val gap_to_pre_one: Int = 0,
        val sender_user_info: SenderUserInfo? = null
    ) {
        /**
         * user_id 0 is a hidden (mystery) user.
         */
        data class SenderUserInfo(
            val user_id: Int = 0,
            val avatar: String? = null,
            val nickname: String? = null
        )
    }
}
