/*
 * Builds a JSON body holding the room id plus only the fields the user changed in EditRoomDialog,
 * then posts it through the presenter's service. A toast reports the result, after which the
 * loading view is hidden and the sheet is dismissed.
 */
package app.media.picker

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import toast.ToastUtil
import java.net.HttpURLConnection

/**
 * Sends the edited room name, cover and notice, then closes the dialog.
 */
suspend fun EditRoomDialog.updateRoomInfo() {
    // baseResponse is null when presenter is null; otherwise it is whatever executeRequest
    // returns.
    val baseResponse = presenter?.let { provider ->
        val roomId = roomInfo.room_id
        val jsonObject = JSONObject()
        jsonObject.apply {
            put("room_id", roomId)
            // If only the notice was edited, the body holds just room_id and notice.
            if (roomName.isNotEmpty()) {
                put("room_name", roomName)
            }
            if (coverPath.isNotEmpty()) {
                put("cover_path", coverPath)
            }
            if (notice.isNotEmpty()) {
                put("notice", notice)
            }
            // unused fields
            (-1).takeIf { it >= 0 }?.let {
                put("room_category_id", it)
            }
            (-1).takeIf { it >= 0 }?.let {
                put("seating_type", it)
            }
            (-1).takeIf { it >= 0 }?.let {
                put("public_chat_status", it)
            }
            (-1).takeIf { it >= 0 }?.let {
                put("seat_score_status", it)
            }
            (-1).takeIf { it >= 0 }?.let {
                put("host_seat_status", it)
            }
            (-1).takeIf { it >= 0 }?.let {
                put("owner_seat_status", it)
            }
        }
        executeRequest {
            // service is nulled in onDestroy, so after destruction the safe call yields no request
            // at all.
            provider
                .service
                ?.updateRoomSetting(
                    jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                )
        }
    }
    baseResponse?.let {
        // A non-200 code shows the server's msg, and a 200 shows a fixed success text. A null
        // response still calls the toast, passing null.
        if (it.code != HttpURLConnection.HTTP_OK) {
            ToastUtil.show(it.msg)
        } else {
            ToastUtil.show("修改房间信息成功")
        }
    } ?: ToastUtil.show(null)
    // These steps run whatever the outcome, so the loading view shown during the upload is hidden
    // and the sheet closes even when the save fails.
    loadingDialog.toggleVisibility(false)

    dismiss()
}
