/*
 * Maps a user's snake_case JSON keys onto camel-case properties through Gson's SerializedName.
 */
package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Gson matches these fields by the annotated key, not by the property name.
 */
data class User constructor(
    @JsonName(value = "user_id") val userId: Int,
    @JsonName(value = "user_number") val userNumber: Int,
    @JsonName(value = "user_nickname") val userNickname: String,
    @JsonName(value = "avatar") val avatar: String,
    @JsonName(value = "sex") val sex: Int,
    @JsonName(value = "birth_year") val birthYear: Int,
    @JsonName(value = "birth_day") val birthDay: String
)
