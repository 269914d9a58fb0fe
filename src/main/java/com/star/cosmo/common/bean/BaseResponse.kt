package com.star.cosmo.common.bean

/**
 * The envelope every API reply comes in: [code] 200 means success, otherwise [msg] says why.
 * [count] and [page] are list metadata some endpoints add; -1 when the reply has none.
 */
data class BaseResponse<T>(
    val data: T? = null,
    val code: Int = 0,
    val msg: String? = null,
    val count: Int = -1,
    val page: Int = -1
)
