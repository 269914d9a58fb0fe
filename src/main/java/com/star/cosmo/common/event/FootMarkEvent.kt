package com.star.cosmo.common.event

/**
 * A visited room for the footprint list: added to the front, or removed when [deleteObj] is set.
 */
class FootMarkEvent(
    val id: Int,
    val name: String?,
    val coverUrl: String?,
    val deleteObj: Boolean = false
) {
    /**
     * The defaults-by-mask form: bit i of [mask] set means parameter i takes its default, as in
     * the constructor Kotlin generates for default arguments; [marker] is not read.
     */
    constructor(id: Int, name: String?, coverUrl: String?, deleteObj: Boolean, mask: Int, marker: Any?) :
        this(id, name, coverUrl, if (mask and 8 != 0) false else deleteObj)
}
