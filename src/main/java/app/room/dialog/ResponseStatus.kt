package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

/** A reply's outcome as errcode / errmsg: errcode 0 means success, otherwise it is the reply's code. */
class ResponseStatus(val errcode: Int, val errmsg: String?)

/** The outcome of this reply: code 200 becomes errcode 0. */
fun BaseResponse<*>.getOriginData(): ResponseStatus = ResponseStatus(if (code == 200) 0 else code, msg)
