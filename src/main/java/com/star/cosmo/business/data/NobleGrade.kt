package com.star.cosmo.business.data

/** The noble tiers in ascending order, and the user's own noble state. */
data class NobleGrade(
    val list: List<Noble> = emptyList(),
    val me: Me = Me()
) {
    /** A tier, reached at [growth_value] growth points. */
    data class Noble(
        val nobel_level: Int = 0,
        val nobel_name: String = "",
        val growth_value: Int = 0
    )

    /** The user's growth points and noble expiry (epoch seconds). */
    data class Me(
        val growth_value: Int = 0,
        val end_time: Int = 0
    )
}
