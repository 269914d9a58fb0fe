/*
 * Wraps a JSON body with buildRequestBody and sends it through api's sendBroadcastMsg, giving null
 * without api.
 */
package app.room.dialog

import app.room.dialog.RoomCommonRepository.Companion.buildRequestBody
import org.json.JSONObject

private suspend fun RoomCommonRepository.SendBroadcastMsgCoroutine(body: JSONObject) =
    api?.sendBroadcastMsg(buildRequestBody(body))
