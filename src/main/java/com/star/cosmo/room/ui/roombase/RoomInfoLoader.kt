package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtil

/**
 * Asks the server for room [roomId] (with [password] when the user typed one) and posts the room
 * to [RoomCommonViewModel.roomInfoLiveData]; a failure shows the server's message and posts
 * [RoomCommonViewModel.roomInfoError].
 */
fun RoomCommonViewModel.loadRoomInfo(roomId: Int, password: String?) {
    viewModelScope.launch {
        val params = JSONObject().put("room_id", roomId)
        if (!password.isNullOrEmpty()) {
            params.put("password", password)
        }
        val response = try {
            withContext(Dispatchers.IO) { api.api.getRoomInfo(api.body(params)) }
        } catch (e: Exception) {
            LogUtils.e("getRoomInfo", roomId, e.message)
            null
        }
        val room = response?.data
        if (response?.code == 200 && room != null) {
            roomInfoLiveData.value = room
        } else {
            ToastUtil.show(response?.msg ?: "进入房间失败")
            roomInfoError.value = response?.msg ?: ""
        }
    }
}
