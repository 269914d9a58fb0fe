package com.star.cosmo.common.event

/** Asks the message module to log in to IM/TRTC with the stored user. */
class LoginEvent
