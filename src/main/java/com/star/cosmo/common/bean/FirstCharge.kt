package com.star.cosmo.common.bean

/** The first-charge packages on offer; cached in LoginUserManager once fetched. */
class FirstCharge : ArrayList<FirstCharge.FirstChargeItem>() {
    /** One package: pay [recharge_amount] yuan, get [diamond] diamonds and the gifts in [gift_list]. */
    data class FirstChargeItem(
        val first_recharge_id: Int = 0,
        val recharge_amount: Int = 0,
        val diamond: Int = 0,
        val gift_list: List<Gift>? = null
    ) {
        /** A gift of the package, valid for [days] days. */
        data class Gift(
            val name: String = "",
            val icon: String = "",
            val type_name: String = "",
            val days: Int? = null
        )
    }
}
