package room.manager

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.ManagerSettingEntity
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** user_group of the room's administrators in the room user list. */
const val USER_GROUP_ADMIN = 1

/** user_group of everyone online in the room. */
const val USER_GROUP_ONLINE = 0

/** Rows asked for per page. */
const val MANAGER_PAGE_SIZE = 20

/** Row types of the manager list: the two section titles, an online user and an administrator. */
const val ROW_USER = 4
const val ROW_TITLE_ADMINS = 1
const val ROW_TITLE_ONLINE = 2
const val ROW_ADMIN = 3

/**
 * Request block of [ManagerRequestHandler.fetchRecords]: emits page [page] of the users of room
 * [roomId] in group [userGroup] ([USER_GROUP_ADMIN] or [USER_GROUP_ONLINE]), [pageSize] a page.
 * The continuation argument is the completion R8 lambdas carry; it is not used.
 */
class LayoutListener(
    private val roomId: Int,
    private val userGroup: Int,
    private val pageSize: Int,
    private val page: Int,
    private val handler: ManagerRequestHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResponse<OnlineUserBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<OnlineUserBean>>) {
        val params = JSONObject()
            .put("room_id", roomId)
            .put("user_group", userGroup)
            .put("page", page)
            .put("page_size", pageSize)
        collector.emit(handler.dataSource.getRoomUserList(handler.body(params)))
    }
}

/** Loads the manager list from its first page: [ManagerSettingViewModel.page] must be 0. */
class ManagerLoadBlock(
    private val viewModel: ManagerSettingViewModel,
    private val roomId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadManagerPage(viewModel, roomId)
}

/** Loads the next page of the manager list (the load-more action). */
class LoadManagersTask(
    private val viewModel: ManagerSettingViewModel,
    private val roomId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadManagerPage(viewModel, roomId)
}

/**
 * Makes user [userId] an administrator of room [roomId] ([type] 1) or takes the role away
 * ([type] 0), then has the list reloaded.
 */
class UpdateManagerTask(
    private val viewModel: ManagerSettingViewModel,
    private val roomId: Int,
    private val userId: Int,
    private val type: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = viewModel.repository
        val params = JSONObject().put("room_id", roomId).put("user_id", userId).put("type", type)
        val response = handler.request<BaseResponse<*>> { emit(handler.dataSource.setRoomAdmin(handler.body(params))) }
            .catch { LogUtils.e("setRoomAdmin", it.message) }
            .firstOrNull()
        if (response?.code == 200) {
            ToastUtil.show(if (type == 1) "设置管理员成功" else "已取消管理员")
            viewModel.loadMoreSignal.postValue(true)
        } else {
            ToastUtil.show(response?.msg ?: "操作失败")
        }
    }
}

/**
 * Loads the page after [ManagerSettingViewModel.page]. The first page starts with the
 * administrators under their title, then the title of the online users; every page adds online
 * users, each marked when he is an administrator.
 */
internal suspend fun loadManagerPage(viewModel: ManagerSettingViewModel, roomId: Int) {
    val handler = viewModel.repository
    val page = viewModel.page + 1
    val rows = ArrayList<ManagerSettingEntity>()
    if (page == 1) {
        viewModel.adminIds.clear()
        val admins = fetch(handler, roomId, USER_GROUP_ADMIN, 1, 100)?.data?.list.orEmpty()
        admins.forEach { viewModel.adminIds.add(it.user_id) }
        rows.add(ManagerSettingEntity(type = ROW_TITLE_ADMINS, name = "管理员(${admins.size})"))
        admins.forEach { rows.add(ManagerSettingEntity(type = ROW_ADMIN, admin = true, user = it)) }
        rows.add(ManagerSettingEntity(type = ROW_TITLE_ONLINE, name = "在线用户"))
    }
    val response = fetch(handler, roomId, USER_GROUP_ONLINE, page, MANAGER_PAGE_SIZE)
    if (response == null || response.code != 200) {
        ToastUtil.show(response?.msg ?: "加载失败")
        viewModel.managerList.postValue(rows)
        viewModel.refreshSignal.postValue(false)
        return
    }
    val online = response.data
    online?.list.orEmpty().forEach {
        rows.add(ManagerSettingEntity(type = ROW_USER, admin = viewModel.adminIds.contains(it.user_id), user = it))
    }
    viewModel.page = page
    viewModel.managerList.postValue(rows)
    val ended = online == null || online.is_ended || online.list.size < MANAGER_PAGE_SIZE
    viewModel.refreshSignal.postValue(!ended)
}

private suspend fun fetch(handler: ManagerRequestHandler, roomId: Int, group: Int, page: Int, size: Int): BaseResponse<OnlineUserBean>? =
    handler.request(LayoutListener(roomId, group, size, page, handler, null))
        .catch { LogUtils.e("getRoomUserList", it.message) }
        .firstOrNull()
