/*
 * Loads a live room's ranking boards, guardian and love lists, statistics, operation log and
 * online users, and publishes each result into its own MutableLiveData field for the rank pages to
 * observe. Most loaders launch a coroutine, build a request object from their arguments plus the
 * shared api, and collect the flow returned by api.request. On code 200 the data is posted to the
 * matching field; any other code shows the response msg as a toast. Exceptions in the flow are
 * only printed, so the field keeps its previous value. loadOpLog and loadOnlineUsers instead pass
 * a request object built with this view model straight to launch.
 */
package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import toast.ToastUtil
import coroutine.launch
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OpLogBean
import com.star.cosmo.room.bean.StatBean
import api.ApiBase
import api.GuardianRequest
import api.LoveRequest
import api.OpLogRequest
import api.RankAchievementFetch
import api.RankCharmFetch
import api.RoomStatRequest
import api.RoomUserListJob
import kotlinx.coroutines.flow.catch

/**
 *贡献榜/魅力榜 viewModel
 */
class RankViewModel(val api: ApiBase) : BaseViewModel() {

    @JvmField
    val loveRank = MutableLiveData<List<LoveRankBean.LoveRankBeanItem>>()
    @JvmField
    val charm = MutableLiveData<List<CharmBean.CharmBeanItem>>()
    @JvmField
    val guardian = MutableLiveData<List<GuardianBean.GuardianBeanItem>>()
    val achievement = MutableLiveData<List<AchievementBean.AchievementBeanItem>>()

    @JvmField
    val contribution = MutableLiveData<List<ContributionBean.ContributionBeanItem>>()
    @JvmField
    val onlineUser = MutableLiveData<OnlineUserBean>()
    @JvmField
    val opLog = MutableLiveData<OpLogBean>()
    @JvmField
    val roomStat = MutableLiveData<StatBean>()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    // The same LiveData objects, under the names the rank pages read.
    @JvmField
    val charmList = charm
    @JvmField
    val _onlineUser = onlineUser

    /**
     * boardType 排行类型
     */
    fun loadAchievement(boardType: Int) {
        launch {
            // Only boardType comes from the caller; the two leading arguments are always 0.
            api.request(RankAchievementFetch(0, 0, boardType, api, null))
                .catch {
                    // Nothing is posted on failure, so observers keep showing whatever the last
                    // successful load produced.
                    it.printStackTrace()
                }.collect {
                    if (it.code == 200) {
                        // A successful response with null data posts nothing here, so the previous
                        // achievement list stays visible; loadCharm and loadGuardian post an empty
                        // list in that case instead.
                        it.data?.let { list ->
                            achievement.postValue(list)
                        }
                    } else {
                        ToastUtil.show(it.msg)
                    }
                }
        }
    }

    /**
     * boardType 排行类型
     *param timePeriod 榜单时间段
     */
    fun loadCharm(boardType: Int, timePeriod: Int, roomId: Int) {
        launch {
            api.request(
                RankCharmFetch(
                    boardType,
                    timePeriod,
                    roomId,
                    api,
                    null
                )
            ).catch {
                it.printStackTrace()
            }.collect {
                if (it.code == 200) {
                    // Posting an empty ArrayList clears the charm page when the server returns no
                    // data, rather than leaving an older board on screen.
                    if (it.data == null) {
                        charm.postValue(ArrayList())
                    } else {
                        it.data?.let { list ->
                            charm.postValue(list)
                        }
                    }
                } else {
                    // Non-200 codes post nothing, so the charm list is unchanged and only the
                    // toast reports the problem.
                    ToastUtil.show(it.msg)
                }
            }
        }
    }

    // the request object is itself the coroutine block; 10 is passed as a fixed argument
    fun loadOpLog(roomId: Int, page: Int) {
        launch(OpLogRequest(this, roomId, 10, page, null))
    }

    //直播数据统计
    fun loadRoomStat(boardType: Int, timePeriod: Int, roomId: Int) {
        // Unlike the list loaders, this posts a single StatBean for the given board type, time
        // period and room.
        launch {
            api.request(
                RoomStatRequest(
                    boardType, timePeriod,
                    roomId, api, null
                )
            ).catch {
                it.printStackTrace()
            }.collect {
                if (it.code == 200) {
                    roomStat.postValue(it.data!!)
                } else {
                    ToastUtil.show(it.msg)
                }
            }

        }
    }

    // the request object is itself the coroutine block; 50 is passed as a fixed argument
    fun loadOnlineUsers(roomId: Int, page: Int, pageSize: Int) {
        launch(RoomUserListJob(this, roomId, 50, page, pageSize, null))
    }

    /**
     * boardType 排行类型
     *param timePeriod 榜单时间段
     */
    fun loadGuardian(boardType: Int, roomId: Int, timePeriod: Int) {
        // Parameter order here is boardType, roomId, timePeriod, which differs from loadCharm's
        // boardType, timePeriod, roomId; callers passing positional Ints must match each method's
        // order.
        launch {
            api.request(
                GuardianRequest(
                    boardType,
                    roomId,
                    timePeriod,
                    api,
                    null
                )
            ).catch {
                it.printStackTrace()
            }.collect {
                if (it.code == 200) {
                    // Same empty-list rule as loadCharm: a 200 with null data clears the guardian
                    // list.
                    if (it.data == null) {
                        guardian.postValue(ArrayList())
                    } else {
                        it.data?.let { list ->
                            guardian.postValue(list)
                        }
                    }
                } else {
                    ToastUtil.show(it.msg)
                }
            }
        }
    }

    /** Same as [loadLove]. */
    fun loadLoveRank(boardType: Int, roomId: Int, timePeriod: Int) = loadLove(boardType, roomId, timePeriod)

    /**
     * boardType 排行类型
     *roomId 直播间ID
     *timePeriod 榜单时间段
     */
    fun loadLove(boardType: Int, roomId: Int, timePeriod: Int) {
        // Backs loadLoveRank too; like loadAchievement, a 200 with null data leaves loveRank
        // unchanged.
        launch {
            api.request(
                LoveRequest(
                    boardType,
                    roomId,
                    timePeriod,
                    api,
                    null
                )
            ).catch {
                it.printStackTrace()
            }.collect {
                if (it.code == 200) {
                    it.data?.let { list ->
                        loveRank.postValue(list)
                    }
                } else {
                    // The toast shows the server's msg for any code other than 200.
                    ToastUtil.show(it.msg)
                }
            }
        }
    }
}
