package com.star.cosmo.mine.bean

/** A feedback message sent to the guild. */
data class GuildFeedback(
    val content: String = ""
)
