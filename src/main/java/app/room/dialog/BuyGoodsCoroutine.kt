/*
 * Wraps a JSON body and sends it through api's buyGoods, giving null without api.
 */
package app.room.dialog

import org.json.JSONObject

private suspend fun RoomCommonRepository.BuyGoodsCoroutine(body: JSONObject) =
    api?.buyGoods(buildRequestBody(body))
