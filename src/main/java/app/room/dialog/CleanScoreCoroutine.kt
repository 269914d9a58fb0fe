/*
 * Clears seat scores behind a loading dialog, then toasts success on code 200, or failure with the
 * message.
 */
package app.room.dialog

import toast.ToastUtil

suspend fun MicCountDialog.cleanScore() {
    loadingDialog.value.show()
    val data = repository?.clearSeatScore(seatCount, -1, -1)
    loadingDialog.value.dismiss()
    ToastUtil.show(
        if (data?.code == 200) "麦位计数清除成功" else "麦位计数清除失败 ${data?.msg}"
    )
}
