package com.star.cosmo.mine.bean

/** Profile fields to update; only the fields that are set are sent. */
data class UpdateUserInfoParam(
    /** Album image URLs, comma separated. */
    val album: String? = null,
    /** Month and day of birth. */
    val birthday: String? = null,
    val hometown: String? = null,
    val job: String? = null,
    val private_sign: String? = null,
    val sex: Int? = null,
    val year: Int? = null
)
