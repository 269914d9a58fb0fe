package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import org.json.JSONObject

/** Buys goods: posts [params] (goods_id, num) to v1/goods/buy through the repository's api. */
class BuyGoodsRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<Empty>? {
    override suspend fun invoke() =
        repository.api?.buyGoods(RoomCommonRepository.buildRequestBody(params))
}
