/*
 * Puts the room's service_type and room_category_id into a JSON body under room_service_type and
 * room_category_id. It sends that body to getRoomBgList through executeRequest and uses the
 * response's code to choose between setList and a toast.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtil

/**
 * 加载房间背景列表，成功后填充适配器，失败时提示错误信息。
 */
class RoomBgFetchJob(
    private val owner: EditBgRoomDialog,
) {
    suspend fun execute() {
        val response = owner.repository?.let { repo ->
            val roomServiceType = owner.room.service_type
            val roomCategoryId = owner.room.room_category_id
            val params = JSONObject().apply {
                put("room_service_type", roomServiceType)
                put("room_category_id", roomCategoryId)
            }
            executeRequest {
                repo.api?.getRoomBgList(RoomCommonRepository.buildRequestBody(params))
            }
        }
        // A null repository gives a null response, which falls to the toast with a null message.
        if (response != null && response.code == 200) {
            owner.adapter.setList(response.data)
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
