package ranktask

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * Coroutine block for CoroutineLauncher.launch that loads the room's contribution rank over
 * [timePeriod] (the period code of the rank selector) into [RankViewModel.contribution];
 * [continuation] is not used (Java callers pass null).
 */
class LoadRankTask(
    private val viewModel: RankViewModel,
    private val roomId: Int,
    private val timePeriod: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.api
        // board_type 1 is the room board; the room id is sent only when there is one.
        val params = JSONObject().put("board_type", 1).put("time_period", timePeriod)
        if (roomId > 0) params.put("room_id", roomId)
        api.request<BaseResponse<ContributionBean>> {
            emit(api.getApi().getContributionRank(api.body(params)))
        }.catch {
            it.printStackTrace()
        }.collect {
            if (it.code == 200) {
                // A 200 reply without data clears the list rather than keeping an older period.
                viewModel.contribution.postValue(it.data ?: ArrayList())
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }
}
