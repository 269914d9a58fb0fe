package app.room.dialog

import org.json.JSONObject

private suspend fun RoomCommonRepository.SendBroadcastMsgCoroutine(body: JSONObject) =
    api?.sendBroadcastMsg(buildRequestBody(body))
