package com.star.cosmo.room.bean.signalling

/**
 * Loudspeaker (broadcast) message sent by a user.
 */
data class LoudSpeaker(
    val form_user_id: Int = 0,
    val content: String = ""
)
