/*
 * Holds a count beside a list of point rules, each with its point value, gift details, time window
 * and state.
 */
package com.star.cosmo.room.bean

data class GamePointConfig(
    val count: Int,
    val rule_list: List<Rule>
) {
    /**
     * Plain immutable data; nothing here checks that startTime comes before endTime.
     */
    data class Rule(
        val activity_id: Int,
        val desc: String,
        val endTime: Int,
        val gift_detail: String,
        val gift_type: Int,
        val id: Int,
        val name: String,
        val point: Int,
        val ruleImg: String,
        val startTime: Int,
        val state: Int
    )
}
