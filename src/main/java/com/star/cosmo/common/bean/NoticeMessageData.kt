package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.ktx.Navi
import e5.JsonUtil

/** One page of official notices. */
data class NoticeMessageData(
    @SerializedName("notice_list")
    val noticeList: List<Notice>? = null,
    @SerializedName("is_end")
    val isEnd: Boolean = false
) {
    /**
     * One notice. [attach] is JSON whose body depends on [businessType] (28 is a room order);
     * [navi] says where tapping it leads.
     */
    data class Notice(
        @SerializedName("business_type")
        val businessType: Int = 0,
        val attach: String = "",
        val navi: Navi? = null
    ) {
        /** Parses [attach] into [attachObject]; an empty or unparsable attach leaves it unset. */
        fun buildAttach() {
            if (attach.isEmpty()) return
            val result = try {
                when (businessType) {
                    28 -> JsonUtil.fromJson(attach, Order::class.java)
                    else -> null
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            attachObject = result ?: return
        }

        @Transient
        lateinit var attachObject: Any

        fun isInit() = ::attachObject.isInitialized
    }
}
