package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class OtherUserInfoCall(
    private val userId: Int,
    private val repository: RoomApiViewModel
) {

    /**
     * Looks up a single user by id and emits the raw response once.
     */
    suspend operator fun invoke(scope: FlowCollector<BaseResponse>) {
        val params = JSONObject().apply {
            put("user_id", userId)
        }
        scope.emit(repository.apiService.otherUserInfo(repository.body(params)))
    }

}
