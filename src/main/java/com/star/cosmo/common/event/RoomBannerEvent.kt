package com.star.cosmo.common.event

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/** Room-entry banner animation at [url] for [userInfo]; [userPackage] maps gift ids to counts. */
class RoomBannerEvent(
    val url: String?,
    val userInfo: TRTCVoiceRoomDef.UserInfo?,
    val userPackage: Map<Int, Long>?
)
