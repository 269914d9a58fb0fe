package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GiftListBean
import okhttp3.RequestBody
import org.json.JSONObject

/** The gift panel's data as v1/gift/index answers it: its gifts and blind boxes. */
typealias GiftIndex = GiftListBean

/** The JSON as the body of a room request ([RoomCommonRepository.buildRequestBody]). */
fun JSONObject.buildRequestBody(): RequestBody = RoomCommonRepository.buildRequestBody(this)

/** 礼物打赏 (v1/gift/reward) with [body] ([RoomCommonRepository.buildGiftRequest]), as a request block. */
class GiftRewardRequest(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) : suspend () -> BaseResponse<String>? {

    override suspend fun invoke(): BaseResponse<String>? = repository.giftReward(body)
}

/** 赠送所有礼物 (v1/gift/reward_all_gift) with [body] ([RoomCommonRepository.buildRewardParams]). */
class RewardGiftRequestCoroutine(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): BaseResponse<Any?>? = RewardAllGiftRequest(repository, body).invoke() as BaseResponse<Any?>?
}
