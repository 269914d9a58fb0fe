/*
 * Builds a paged gift-wall request for one user and emits the server's response into the given
 * flow collector, so an instance can act as a flow body.
 */
package app.gift

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.GiftWallData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 礼物墙接口
 */
class GiftWallCoroutine(private val userId: Int, private val page: Int, private val api: MainRepository) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<GiftWallData>>) {
        val giftWall = api.getApi().getGiftWall(
            api.body(JSONObject().apply {
                put("user_id", userId)
                put("page", page)
                // The page size is fixed at 20 rather than taken from the constructor, and its key
                // is page_size, not the size key used by the relationship requests.
                put("page_size", 20)
            })
        )
        collector.emit(giftWall)
    }
}
