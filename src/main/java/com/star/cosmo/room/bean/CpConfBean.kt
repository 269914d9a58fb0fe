package com.star.cosmo.room.bean

/**
 * The CP relation kinds a host can set on a seat pair: a plain JSON array.
 */
class CpConfBean : ArrayList<CpConfBean.CpConfBeanItem>() {
    data class CpConfBeanItem(
        val id: Int = 0,
        val name: String = ""
    )
}
