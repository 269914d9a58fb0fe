/*
 * Loads the room's CP list through the view model's repository flow and publishes it to cpList on
 * a 200 code. Any other code shows the server message as a toast, and errors from the flow are
 * printed and logged.
 */
package app.room.listener

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation
import toast.ToastUtil

class CpListFetch(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int
) {
    /** Takes and ignores a trailing continuation slot, as the callers pass it. */
    constructor(viewModel: RoomBaseViewModel, roomId: Int, completion: Continuation<*>?) : this(viewModel, roomId)

    suspend operator fun invoke() {
        viewModel.repository.request(
            CpListContinuation(roomId, viewModel.repository, null)
        )
            .catch {
                it.printStackTrace()
                // Uses the view model's class name as the log tag.
                LogUtils.i("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", it.message.toString())
            }
            .collect { response ->
                if (response.code == 200) {
                    viewModel.cpList.value = response.data!!
                } else {
                    ToastUtil.show(response.msg)
                }
            }
    }
}
