/*
 * Asks the rank view model's api to lift a kick-out for one user in one room, and toasts the
 * outcome; errors thrown by the flow are only printed.
 */
package api

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

class RemoveKickOutJob(
    private val rankViewModel: RankViewModel,
    private val userId: Int,
    private val roomId: Int
) {
    suspend fun execute() {
        val request = RemoveKickOutRequest(userId, roomId, rankViewModel.api)
        rankViewModel.api.request(request).catch {
            it.printStackTrace()
        }.collect {
            // Code 200 also posts true to loading; any other code toasts the server's msg.
            ToastUtil.show(if(it.code == 200) {
                rankViewModel.loading.postValue(true)
                "解除成功"
            } else {
                it.msg
            })
        }
    }
}
