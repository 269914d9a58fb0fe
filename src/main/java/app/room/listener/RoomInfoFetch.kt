/*
 * Loads the info for roomId through the view model's repository flow and stores it in roomInfo on
 * a 200 code. Any other code shows the server message as a toast, and errors from the flow are
 * printed and logged under the view model's class name.
 */
package app.room.listener

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

class RoomInfoFetch(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int
) {
    suspend operator fun invoke() {
        viewModel.repository.request(
            RoomInfoRequestContinuation(roomId, viewModel.repository, null)
        )
            .catch {
                it.printStackTrace()
                LogUtils.i("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", it.message.toString())
            }
            .collect { response ->
                if (response.code == 200) {
                    viewModel.roomInfo.value = response.data!!
                } else {
                    ToastUtil.show(response.msg)
                }
            }
    }
}
