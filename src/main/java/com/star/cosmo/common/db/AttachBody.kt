package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName

/**
 * Attachment of an interaction message about a moment (business type 13): who acted, and on which
 * moment, so a tap can open the moment or the sender's home page.
 */
data class AttachBody(
    @SerializedName("moments_id") val momentsId: Int = 0,
    @SerializedName("from_user_id") val fromUserId: User
)
