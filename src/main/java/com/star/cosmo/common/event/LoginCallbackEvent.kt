package com.star.cosmo.common.event

/** Result of the IM/TRTC login; [code] 0 means success, otherwise [msg] says why. */
class LoginCallbackEvent(
    val code: Int,
    val msg: String?
)
