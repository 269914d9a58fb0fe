package app.common.ui

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * Whether user [userId] is on the own blacklist: the blacklist is read (up to
 * [BLACK_LIST_LIMIT] users) and the answer goes to [callback] as the server's code and message
 * with [UserBlackListData]; a thrown error goes to it too.
 */
fun CommonViewModel.loadBlackStatus(userId: Int, callback: LiveRequestCallback<UserBlackListData>) {
    CoroutineLauncher.launch(this) {
        repository.request<BaseResponse<UserBlackListData>> {
            val params = JSONObject().put("page", 1).put("limit", BLACK_LIST_LIMIT)
            val reply = repository.getApi().getBlackList(repository.body(params))
            val isBlack = reply.data?.any { it.userId == userId } ?: false
            emit(BaseResponse(data = UserBlackListData(isBlack), code = reply.code, msg = reply.msg))
        }
            .catch {
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}

/** How many blacklisted users are read to answer [loadBlackStatus]. */
const val BLACK_LIST_LIMIT = 500
