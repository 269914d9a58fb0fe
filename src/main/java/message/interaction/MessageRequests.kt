package message.interaction

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.data.bean.MessageRepository
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.star.cosmo.square.data.MomentsDetails
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** The message screens' repository, as the fetch coroutines name it. */
internal val SystemMessageViewModel.repository: MessageRepository
    get() = messageRepository

/** A reply's data, or an error carrying the server's message when the code is not 200. */
private fun <T> com.star.cosmo.common.bean.BaseResponse<T>.dataOrThrow(): T {
    if (code != 200) throw IllegalStateException(msg ?: "code $code")
    return data ?: throw IllegalStateException("empty data")
}

/** The interaction messages (likes, comments, follows) of the kind in [param]. */
internal fun MessageRepository.fetchInterationList(param: InterationListParam): Flow<List<XMessage>> = request {
    emit(api.getInterationList(body(JSONObject().put("type", param.type))).dataOrThrow())
}

/** The type of the newest interaction message: 1 when it belongs on the second tab. */
internal fun MessageRepository.fetchLastMessageType(): Flow<Int> = request {
    emit(api.getLastMessageType(body(JSONObject())).dataOrThrow())
}

/** The system messages of the signed-in user. */
internal fun MessageRepository.fetchSystemMessagesList(): Flow<List<XMessage>> = request {
    emit(api.getSystemMessageList(body(JSONObject())).dataOrThrow())
}

/**
 * One moment with its details, for opening it from a comment or like message: the server's reply,
 * whose code the opening callback checks.
 */
internal fun MessageRepository.fetchMomentDetail(momentId: Int): Flow<BaseResponse<MomentsDetails>> = request {
    emit(api.getMomentsDetails(body(JSONObject().put("moments_id", momentId))))
}

/** One page (20 a page) of the official notices, as the server replies. */
fun MessageRepository.fetchNoticeList(page: Int): Flow<BaseResponse<NoticeMessageData>> = request {
    emit(api.getOfficialNoticeList(body(JSONObject().put("page", page).put("pagesize", 20))))
}
