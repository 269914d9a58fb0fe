package com.star.cosmo.main.bean

/**
 * A user's CP relations.
 */
data class CoupleList(
    val list: List<Couple>? = null
) {
    /**
     * One relation: the partner's avatar and nickname and the relation's name.
     */
    data class Couple(
        val avatar: String? = null,
        val nickname: String? = null,
        val name: String? = null
    )
}
