package api

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.OpLogBean
import com.star.cosmo.room.bean.StatBean
import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

// Request blocks of the rank screens (RankViewModel): each emits one reply of its rank endpoint.
// board_type is the kind of list, time_period the span it covers (day, week, ...), room_id the
// room for per-room lists. The trailing continuation argument is the completion R8 lambdas carry;
// it is not used.

/**
 * The achievement (honour) list over [timePeriod]. RankViewModel.loadAchievement passes (0, 0, its argument),
 * and its callers (the rank tabs) give that argument as the list's period, as they do to loadCharm.
 */
class RankAchievementFetch(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: ApiBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResponse<AchievementBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<AchievementBean>>) {
        val params = rankParams(boardType, timePeriod, roomId)
        collector.emit(api.getApi().getAchievement(api.body(params)))
    }
}

/**
 * The charm list of kind [boardType] over [timePeriod], for room [roomId] when it is above 0. The rank pages
 * call RankViewModel.loadCharm with (board type, room id, period) (the global page with (0, 0, its day/week
 * tab)), in that order, whatever its parameter names say.
 */
class RankCharmFetch(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: ApiBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResponse<CharmBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<CharmBean>>) {
        collector.emit(api.getApi().getCharmRank(api.body(rankParams(boardType, timePeriod, roomId))))
    }
}

/**
 * The statistics of room [roomId] from [startTime] to [endTime] (seconds): the statistics page calls
 * RankViewModel.loadRoomStat with (room id, start, end), in that order, whatever its parameter names say.
 */
class RoomStatRequest(
    private val roomId: Int,
    private val startTime: Int,
    private val endTime: Int,
    private val api: ApiBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResponse<StatBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<StatBean>>) {
        val params = JSONObject().put("room_id", roomId).put("start_time", startTime).put("end_time", endTime)
        collector.emit(api.getApi().getRoomStat(api.body(params)))
    }
}

/** The guardian list of kind [boardType] over [timePeriod], for room [roomId] when it is above 0. */
class GuardianRequest(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: ApiBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResponse<GuardianBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<GuardianBean>>) {
        collector.emit(api.getApi().getGuardian(api.body(rankParams(boardType, timePeriod, roomId))))
    }
}

/** The love (contribution) list of kind [boardType] over [timePeriod], for room [roomId] when it is above 0. */
class LoveRequest(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: ApiBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResponse<LoveRankBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<LoveRankBean>>) {
        collector.emit(api.getApi().getLoveRank(api.body(rankParams(boardType, timePeriod, roomId))))
    }
}

/** Loads page [page] ([pageSize] a page) of the operation log of room [roomId] into [RankViewModel.opLog]. */
class OpLogRequest(
    private val viewModel: RankViewModel,
    private val roomId: Int,
    private val pageSize: Int,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.api
        val params = JSONObject().put("room_id", roomId).put("page", page).put("page_size", pageSize)
        api.request<BaseResponse<OpLogBean>> { emit(api.getApi().getRoomOpLog(api.body(params))) }
            .catch { LogUtils.e("getRoomOpLog", it.message) }
            .collect {
                val log = it.data
                if (it.code == 200 && log != null) {
                    viewModel.opLog.postValue(log)
                } else {
                    ToastUtil.show(it.msg)
                }
            }
    }
}

private fun rankParams(boardType: Int, timePeriod: Int, roomId: Int): JSONObject {
    val params = JSONObject().put("board_type", boardType).put("time_period", timePeriod)
    if (roomId > 0) params.put("room_id", roomId)
    return params
}
