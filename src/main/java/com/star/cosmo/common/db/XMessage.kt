package com.star.cosmo.common.db

import e5.JsonUtil

data class XMessage(
    val uid: Int,
    val fromId: Int,
    val toId: Int,
    val businessType: Int,
    val createTime: Long,
    val remark: String,
    val attach: String
) {

    // Parses the attach JSON into the body type for this business type; a parse failure stores Unit
    fun buildAttach() {
        // With an empty attach, attachObject stays uninitialized, so check isInit before reading
        // it.
        if (attach.isEmpty()) return
        val result = try {
            when (businessType) {
                13 -> JsonUtil.fromJson(attach, AttachBody::class.java)
                28 -> JsonUtil.fromJson(attach, Order::class.java)
                else -> JsonUtil.fromJson(attach, AttachAttentionBody::class.java)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The catch block returns Unit, so on failure attachObject holds Unit rather than staying
        // uninitialized.
        result ?: return
        attachObject = result
    }

    lateinit var attachObject: Any

    fun isInit() = ::attachObject.isInitialized
}
