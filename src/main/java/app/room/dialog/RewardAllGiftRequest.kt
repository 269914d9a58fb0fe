/*
 * A suspend function object that posts body as a JSON request body to the repository api's
 * rewardAllGift call.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal class RewardAllGiftRequest(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) : suspend () -> BaseResponse<*>? {

    override suspend fun invoke(): BaseResponse<*>? {
        return repository.api?.rewardAllGift(RoomCommonRepository.buildRequestBody(body))
    }
}
