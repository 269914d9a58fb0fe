package app.room.create

import app.state.ViewState
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.CreateRoomBean
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.RoomBgBean
import com.star.cosmo.room.bean.RoomSettingBean
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import coroutine.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONArray
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** The room service type of a party room, the kind this form creates. */
private const val PARTY_ROOM = 1

/**
 * Loads the create-room presets of [serviceType] rooms (v1/room/getRoomSetting) into roomSetting,
 * and every category they offer, once each, into categoryList.
 */
fun CreateRoomViewModel.loadCategories(serviceType: Int = PARTY_ROOM) {
    val repo = repository
    launch {
        repo.request<BaseResponse<RoomSettingBean>> {
            emit(repo.viewModel.getRoomSetting(repo.body(JSONObject().put("room_service_type", serviceType))))
        }.catch {
            it.printStackTrace()
        }.collect {
            if (it.code == 200) {
                val setting = it.data ?: RoomSettingBean()
                categoryList.postValue(setting.list.orEmpty().flatMap { s -> s.category_list }.distinctBy { c -> c.id })
                roomSetting.postValue(setting)
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }
}

/** Loads the backgrounds of [serviceType] rooms (v1/room/getRoomBg) into roomBackground. */
fun CreateRoomViewModel.loadRoomBackgrounds(serviceType: Int = PARTY_ROOM) {
    launch(RoomBgLoadTask(this, serviceType, 0, null))
}

/**
 * Coroutine block that loads the room backgrounds of [serviceType] (and of [categoryId] when
 * above 0) into the view model's roomBackground. [continuation] is not used (Java callers pass
 * null).
 */
class RoomBgLoadTask(
    private val viewModel: CreateRoomViewModel,
    private val serviceType: Int,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository
        val params = JSONObject().put("room_service_type", serviceType)
        if (categoryId > 0) params.put("room_category_id", categoryId)
        repo.request<BaseResponse<RoomBgBean>> {
            emit(repo.viewModel.getRoomBgList(repo.body(params)))
        }.catch {
            it.printStackTrace()
        }.collect {
            if (it.code == 200) {
                viewModel.roomBackground.postValue(it.data ?: RoomBgBean())
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }
}

/**
 * Coroutine block that creates the room from the form (v1/room/createRoom): title, notice, cover,
 * background and category from the view model, the wished gifts from [wishes]. The reply goes to
 * createResult; viewState shows loading meanwhile. [continuation] is not used (Java callers pass
 * null).
 */
class CreateRoomCoroutine(
    private val viewModel: CreateRoomViewModel,
    private val serviceType: Int,
    private val wishes: List<*>?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository
        // The view model's names are shifted: roomName holds the cover, coverUrl the notice and
        // roomNotice the background (see isInputValid's error codes).
        val params = JSONObject()
            .put("room_service_type", serviceType)
            .put("room_name", viewModel.roomLabel)
            .put("notice", viewModel.coverUrl)
            .put("cover_path", viewModel.roomName.value.orEmpty())
            .put("bg_path", viewModel.roomNotice.value.orEmpty())
            .put("room_category_id", viewModel.categoryId.value ?: 0)
        val wishList = JSONArray()
        wishes.orEmpty().filterIsInstance<GiftListBean.GiftListBeanItem>().forEach { item ->
            item.gift?.let { wishList.put(JSONObject().put("gift_id", it.gift_id).put("num", item.num)) }
        }
        params.put("wish_list", wishList)
        viewModel.viewState.postValue(ViewState.LOADING)
        repo.request<BaseResponse<CreateRoomBean>> {
            emit(repo.viewModel.createRoom(repo.body(params)))
        }.catch {
            viewModel.viewState.postValue(ViewState.HIDE)
            ToastUtil.show(it.message)
        }.collect {
            viewModel.viewState.postValue(ViewState.HIDE)
            val data = it.data
            if (it.code == 200 && data != null) {
                viewModel.createResult.postValue(data)
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }
}
