package com.star.cosmo.room.bean

/**
 * Contribution rank: a plain JSON array of senders, best first.
 */
class ContributionBean : ArrayList<ContributionBean.ContributionBeanItem>() {
    data class ContributionBeanItem(
        val sender_user_info: SenderUserInfo? = null
    ) {
        /**
         * user_id 0 is a hidden (mystery) user.
         */
        data class SenderUserInfo(
            val user_id: Int = 0
        )
    }
}
