package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.IsWhiteList
import com.star.cosmo.mine.bean.Nickname
import kotlinx.coroutines.flow.Flow
import net.ixvito.UserApi
import repository.BaseRepository

/**
 * Repository of the profile ("mine") screens: the [UserApi] service plus the request helpers of
 * [BaseRepository]. [ApiHolder] is the concrete one the view-model factory builds around the
 * app's Retrofit service. The request bodies are built by the `MineRepository.*` extension
 * functions next to this file, and wrapped for [request] in `MineRequests.kt`.
 */
abstract class MineRepository : BaseRepository() {

    /** The profile API service. */
    abstract val api: UserApi

    /** Changes the user's nickname; the Flow emits the server's reply once. */
    fun updNickName(nickname: String): Flow<BaseResponse<Nickname>> =
        request(UpdateNickNameRequest(nickname, this))

    /** Asks whether the user may transfer diamonds; the Flow emits the server's reply once. */
    @Suppress("UNCHECKED_CAST")
    fun request(job: CheckTransferDiamondsAuthContinuation): Flow<BaseResponse<IsWhiteList>> =
        request<BaseResponse<*>> { job.run(this) } as Flow<BaseResponse<IsWhiteList>>
}
