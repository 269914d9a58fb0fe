package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** Follows the user of the card, then reloads the card so the follow button matches. */
suspend fun PersonalInfoDialog.follow() {
    val data = repository?.let { repo ->
        val body = JSONObject().apply { put("attention_id", seat.userId!!.toInt()) }
        executeRequest { repo.api?.follow(RoomCommonRepository.createRequestBody(body)) }
    }
    if (data?.code != 200) {
        ToastUtil.show(data?.msg)
        return
    }
    ToastUtil.show("关注成功")
    loadOtherUserInfo(userNum)
}

/** Coroutine body of the card's follow button when the user is not followed yet. */
class FollowCoroutine(
    private val dialog: PersonalInfoDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.follow()
}

/** Coroutine body of the card's follow button when the user is already followed. */
class UnfollowCoroutine(
    private val dialog: PersonalInfoDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.unfollow()
}
