package com.star.cosmo.room.bean

/**
 * An activity's settings (wish / capsule games): its rules, the linked sub-activity and the
 * price of the points it sells.
 */
data class ActivityIndex(
    val link_activity: Int = 0,
    val point_income: PointIncome? = null,
    val rule_list: List<Rule> = emptyList()
) {
    data class PointIncome(
        val param: Param? = null
    ) {
        data class Param(
            val price: Int = 0
        )
    }

    /**
     * gift_detail is itself JSON (a WishsBean for the wish game).
     */
    data class Rule(
        val point: Int = 0,
        val gift_detail: String = ""
    )
}
