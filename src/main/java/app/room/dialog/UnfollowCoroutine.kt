/*
 * Unfollows the dialog's seat user, then either toasts the error message or confirms and reloads
 * that user's info.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtil

suspend fun PersonalInfoDialog.unfollow() {
    val data = repository?.let { repo ->
        val body = JSONObject().apply { put("attention_id", seat.userId!!.toInt()) }
        executeRequest { repo.api?.unfollow(RoomCommonRepository.createRequestBody(body)) }
    }
    // A null repository or response also ends up here, so the toast shows a null message.
    if (data?.code != 200) {
        ToastUtil.show(data?.msg)
        return
    }
    ToastUtil.show("取消关注成功")
    loadOtherUserInfo(userNum)
}
