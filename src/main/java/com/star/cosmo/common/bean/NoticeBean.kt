package com.star.cosmo.common.bean

/** A row of a notice list: a [header] text or a [noticeItem]. */
data class NoticeBean(
    val header: String? = null,
    val noticeItem: NoticeMessageData.Notice? = null
)
