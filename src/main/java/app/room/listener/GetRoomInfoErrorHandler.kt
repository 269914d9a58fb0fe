package app.room.listener

import toast.ToastUtil

/** Error handler of [GetRoomInfoContinuation]: logs the failure and shows its message. */
fun GetRoomInfoErrorHandler(error: Throwable) {
    error.printStackTrace()
    // A null message becomes the text "null" through toString.
    ToastUtil.show(error.message.toString())
}
