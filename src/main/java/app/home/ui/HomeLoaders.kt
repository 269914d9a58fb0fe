package app.home.ui

import app.common.ui.LogUtils
import app.galnorix.GalnoRixCache
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.BannersBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.bean.RoomCategoryBeanItem
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import toast.ToastUtil

/*
 * The home loads. Each one asks the home API through the view model's repository and posts what
 * it gets to the view model; a failed request is logged and leaves the posted data as it was.
 * The CoroutineScope receivers let the home screens start them straight from
 * CoroutineLauncher.launch(viewModel) { ... }.
 */

private const val TAG = "HomeViewModel"

/** Runs [call] and returns its reply, or null after logging when the request itself failed. */
private suspend fun <T> safeCall(call: suspend () -> BaseResponse<T>): BaseResponse<T>? =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.logError(e, TAG)
        null
    }

/** The reply's data when the code is 200; otherwise its message is shown and null returned. */
private fun <T> BaseResponse<T>?.dataOrToast(): T? {
    if (this == null) return null
    if (code == 200) return data
    ToastUtil.show(msg)
    return null
}

/** The id of the room the user has open, 0 when none, null when it could not be asked. */
private suspend fun HomeViewModel.requestMyRoomId(): Int? {
    val reply = safeCall { repository.getApi().getUserIsLiveRoom(repository.body(JSONObject())) }
    if (reply == null || reply.code != 200) return null
    return reply.data?.room_id ?: 0
}

/**
 * Banners and room categories in one reply pair, for the screens that show both: first the
 * getRoomBanner reply, then the getRoomCategory reply.
 */
fun ApiHostBase.getCombinedWithBanner(): Flow<Pair<BaseResponse<BannersBean>, BaseResponse<List<RoomCategoryBeanItem>>>> =
    request {
        val banners = getApi().getRoomBanner(body(JSONObject()))
        val categories = getApi().getRoomCategory(body(JSONObject()))
        emit(Pair(banners, categories))
    }

/**
 * The create-room entry of the recommend header (item 0): posts to createRoomEvent the id of the
 * room the user already has open, so the screen takes the user back into it, or 0 when a new
 * room may be created.
 */
suspend fun CoroutineScope.refreshFirstPage(viewModel: HomeViewModel) {
    val roomId = viewModel.requestMyRoomId() ?: return
    viewModel.createRoomEvent.postValue(roomId)
}

/** A quick-match entry of the recommend header: picks a random room of service type [type]. */
suspend fun CoroutineScope.loadRoomsOfType(viewModel: HomeViewModel, type: Int) {
    val params = JSONObject().put("service_type", type)
    val repository = viewModel.repository
    val room = safeCall { repository.getApi().getRandPartyRoom(repository.body(params)) }.dataOrToast()
    if (room != null) {
        viewModel.randomRoomData.postValue(room)
    }
}

/**
 * Head rows of the recommend list: the quick entries (type 0), then the footprints with the
 * create-room entry (type 1, titled), followed by the user's own room state for that row.
 */
suspend fun CoroutineScope.loadRecommendHeader(viewModel: HomeViewModel) {
    val footprints = QuickMultipleEntity(1)
    footprints.withTitle = true
    footprints.galnorixList = GalnoRixCache.provider.get().getFootMarks()
    viewModel.headerData.postValue(listOf(QuickMultipleEntity(0), footprints))
    val roomId = viewModel.requestMyRoomId() ?: return
    viewModel.myRoomIdData.postValue(roomId)
}

/**
 * The next page of recommended rooms ([HomeViewModel.page]); a page that arrives moves the page
 * on and records in [HomeViewModel.type] whether it starts the list.
 */
suspend fun CoroutineScope.loadRecommendList(viewModel: HomeViewModel) {
    val page = viewModel.page
    val params = JSONObject().put("page", page).put("page_size", HomeViewModel.PAGE_SIZE)
    val repository = viewModel.repository
    val bean = safeCall { repository.getApi().getPartyList(repository.body(params)) }.dataOrToast() ?: return
    viewModel.type = if (page == 1) HomeViewModel.FIRST_PAGE else HomeViewModel.NEXT_PAGE
    viewModel.page = page + 1
    viewModel.partyData.postValue(bean)
}

/** The banners of the recommend screen, as one banner row (type 0) on quickData. */
suspend fun CoroutineScope.loadBanner(viewModel: HomeViewModel) {
    val repository = viewModel.repository
    val banners = safeCall { repository.getApi().getRoomBanner(repository.body(JSONObject())) }.dataOrToast() ?: return
    val row = QuickMultipleEntity(0)
    row.bannerList = banners.banner_list.toMutableList()
    viewModel.quickData.postValue(listOf(row))
}

/**
 * Back on the recommend screen: refreshes whether the user's own room is open. Only once the head
 * rows are shown, since that state is drawn into them.
 */
suspend fun CoroutineScope.loadOnResume(viewModel: HomeViewModel) {
    if (viewModel.recommendData.value == null) return
    val roomId = viewModel.requestMyRoomId() ?: return
    viewModel.myRoomIdData.postValue(roomId)
}

/**
 * The next page ([HomeViewModel.page]) of the rooms of one category and service type, posted to
 * partyList with [HomeViewModel.loadType] saying whether it starts the list. [callback] runs
 * after the request, whatever its outcome.
 */
suspend fun CoroutineScope.loadPartyList(viewModel: HomeViewModel, serviceType: Int, categoryId: Int, callback: () -> Any?) {
    val page = viewModel.page
    val params = JSONObject()
        .put("page", page)
        .put("page_size", HomeViewModel.PAGE_SIZE)
        .put("service_type", serviceType)
        .put("room_category_id", categoryId)
    val repository = viewModel.repository
    val bean = safeCall { repository.getApi().getPartyList(repository.body(params)) }.dataOrToast()
    if (bean != null) {
        viewModel.loadType = if (page == 1) HomeViewModel.FIRST_PAGE else HomeViewModel.NEXT_PAGE
        viewModel.page = page + 1
        viewModel.partyList.postValue(bean)
    }
    callback()
}
