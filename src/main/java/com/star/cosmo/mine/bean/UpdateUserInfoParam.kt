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
) {
    /**
     * The twelve-position, defaults-by-mask form: bit i of [mask] set means position i takes its
     * default (null). Positions 2, 5, 7, 9 and 10 carry no field here and are not read; [marker]
     * is not read either.
     */
    constructor(
        album: String?,
        birthday: String?,
        unused2: Any?,
        hometown: String?,
        job: String?,
        unused5: Any?,
        private_sign: String?,
        unused7: Any?,
        sex: Int?,
        unused9: Any?,
        unused10: Any?,
        year: Int?,
        mask: Int,
        marker: Any?
    ) : this(
        if (mask and 1 != 0) null else album,
        if (mask and 2 != 0) null else birthday,
        if (mask and 8 != 0) null else hometown,
        if (mask and 16 != 0) null else job,
        if (mask and 64 != 0) null else private_sign,
        if (mask and 256 != 0) null else sex,
        if (mask and 2048 != 0) null else year
    )
}
