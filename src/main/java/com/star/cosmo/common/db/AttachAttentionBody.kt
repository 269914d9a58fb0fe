package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName

/** Attachment of a follow message: the user who followed, whose home page a tap opens. */
data class AttachAttentionBody(
    @SerializedName("user_id") val userId: Int = 0
)
