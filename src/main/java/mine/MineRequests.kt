package mine

import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Avatar
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.FaceAuthData
import com.star.cosmo.mine.bean.Nickname
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.bean.SettingBean
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserCertification
import com.star.cosmo.mine.bean.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Request blocks for MineRepository.request: each one sends its call through the matching
// MineRepository extension function and emits the reply to the Flow's collector.

/** The user's own profile. */
fun getUserInfoRequest(repository: MineRepository): suspend FlowCollector<BaseResponse<UserInfoBean>>.() -> Unit =
    { repository.getUserInfo(this) }

/** Friend, following, fans and visitor counts. */
fun fetchRelationStatisticsRequest(repository: MineRepository): suspend FlowCollector<BaseResponse<RelationStatistics>>.() -> Unit =
    { repository.fetchRelationStatistics(this) }

/** Whether the user has a live room; `data.room_id` is the room, absent or 0 for none. */
fun checkUserIsLiveRoomRequest(repository: MineRepository): suspend FlowCollector<BaseResponse<JsonObject>>.() -> Unit =
    { repository.getUserIsLiveRoom(this) }

/** Same call as [checkUserIsLiveRoomRequest], as an object. */
class GetUserIsLiveRoomCoroutine(private val repository: MineRepository) :
    suspend (FlowCollector<BaseResponse<JsonObject>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<JsonObject>>) =
        repository.getUserIsLiveRoom(collector)
}

/** Starts face verification with a name and ID-card number. */
class FetchFaceIdCoroutine(
    private val name: String,
    private val idCard: String,
    private val repository: MineRepository
) : suspend (FlowCollector<BaseResponse<FaceAuthData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<FaceAuthData>>) =
        repository.fetchFaceId(collector, name, idCard)
}

/** Reads the result of a face verification by its order number and nonce. */
class QueryFaceRecordCoroutine(
    private val orderNo: String,
    private val nonce: String,
    private val repository: MineRepository
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>) =
        repository.queryFaceRecord(collector, orderNo, nonce)
}

/** The user's real-name certification state. */
class GetAndCheckUserCertificationCoroutine(private val repository: MineRepository) :
    suspend (FlowCollector<BaseResponse<UserCertification>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<UserCertification>>) =
        repository.getAndCheckUserCertification(collector)
}

/** The user's privacy and notice settings. */
class GetUserProfileCoroutine(private val repository: MineRepository) :
    suspend (FlowCollector<BaseResponse<ArrayList<SettingBean>>>) -> Unit {
    // Gson builds every JSON array as an ArrayList, so the reply's list is one.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<BaseResponse<ArrayList<SettingBean>>>) =
        repository.getUserProfile(collector as FlowCollector<BaseResponse<List<SettingBean>>>)
}

/** Sets one profile setting ([profileFlag] names it) to [settingFlag]. */
class SetUserProfileCoroutine(
    private val profileFlag: Int,
    private val settingFlag: Int,
    private val repository: MineRepository
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) =
        repository.setUserProfile(profileFlag, settingFlag, collector)
}

/** Sends a verification code to the user's own phone; the reply's data is the code id. */
class SendCodeToUserCoroutine(private val codeType: Int, private val repository: MineRepository) :
    suspend (FlowCollector<BaseResponse<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<String>>) =
        repository.sendCodeToUser(collector, codeType)
}

/** Sets a password of [passwordType] to [password], confirmed by the SMS [code]. */
class SetUserPasswordCoroutine(
    private val password: String,
    private val code: String,
    private val passwordType: Int,
    private val repository: MineRepository
) : suspend (FlowCollector<BaseResponse<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<String>>) =
        repository.setUserPassword(collector, code, password, passwordType)
}

/** Saves a new avatar URL. */
class UpdateAvatarCoroutine(private val avatar: String, private val repository: MineRepository) :
    suspend (FlowCollector<BaseResponse<Avatar>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Avatar>>) =
        repository.updateAvatar(avatar, collector as FlowCollector<BaseResponse<*>>)
}

/** Saves a new nickname. */
class UpdateNickNameRequest(private val nickname: String, private val repository: MineRepository) :
    suspend (FlowCollector<BaseResponse<Nickname>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Nickname>>) =
        repository.updateNickName(nickname, collector as FlowCollector<BaseResponse<*>>)
}

/** Saves the edited personal profile. */
class UpdatePersonalInfoCoroutine(
    private val repository: MineRepository,
    private val param: UpdateUserInfoParam
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {
    /** Takes and ignores a trailing continuation slot, as the callers pass it. */
    constructor(repository: MineRepository, param: UpdateUserInfoParam, completion: Continuation<*>?) :
        this(repository, param)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>) =
        repository.updatePersonalInfo(param, collector as FlowCollector<BaseResponse<*>>)
}
