package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.TempData
import org.json.JSONObject

/**
 * The wish info that the wish box loads when it opens: the user's card of wishes in the activity
 * of [params] (activity_id), from v1/activity/kabu/wish_coin/getTempData.
 */
class ActivityRewardRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<TempData>? {
    override suspend fun invoke() =
        repository.api?.getWishCoinTempData(RoomCommonRepository.buildRequestBody(params))
}
