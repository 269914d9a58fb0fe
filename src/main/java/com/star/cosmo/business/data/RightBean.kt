package com.star.cosmo.business.data

/** A noble privilege on the rights grid, shown with the [select] or [unselect] image. */
data class RightBean(
    val select: Int = 0,
    val unselect: Int = 0,
    val title: String = "",
    val content: String = "",
    val isSelect: Boolean = false
) {
    /**
     * The defaults-by-mask form: bit i of [mask] set means parameter i takes its default, as in
     * the constructor Kotlin generates for default arguments; [marker] is not read.
     */
    constructor(
        select: Int,
        unselect: Int,
        title: String,
        content: String,
        isSelect: Boolean,
        mask: Int,
        marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else select,
        if (mask and 2 != 0) 0 else unselect,
        if (mask and 4 != 0) "" else title,
        if (mask and 8 != 0) "" else content,
        if (mask and 16 != 0) false else isSelect
    )
}
