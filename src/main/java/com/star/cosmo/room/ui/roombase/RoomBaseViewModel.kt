/*
 * Holds the state of one voice-room screen as LiveData and acts as the RoomCallback that receives
 * seat, volume, signalling and lifecycle events from RoomManager. Each incoming event is parsed
 * and turned into a postValue or setValue on a LiveData field. Seat-list changes go to the single
 * SeatListListener through notifySeatListChange, under seatLock. Server calls are launched through
 * CoroutineLauncher on this model and collected from repository.request flows; a result is either
 * posted to LiveData or, on a non-200 code, shown as a toast. Seat data lives in RoomManager's
 * seatList and in bigHeadSeat, and handlers change those SeatBean objects in place before
 * notifying again.
 */
package com.star.cosmo.room.ui.roombase

import viewmodel.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.SyleVikBean
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.CommonFlutter
import com.star.cosmo.room.bean.signalling.CountDown
import com.star.cosmo.room.bean.signalling.Cp
import com.star.cosmo.room.bean.signalling.DataSignal
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.star.cosmo.room.bean.signalling.GiftMsg
import com.star.cosmo.room.bean.signalling.HeatValue
import com.star.cosmo.room.bean.signalling.LoudSpeaker
import com.star.cosmo.room.bean.signalling.MicStatus
import com.star.cosmo.room.bean.signalling.RelationEnd
import com.star.cosmo.room.bean.signalling.RelationStart
import com.star.cosmo.room.bean.signalling.RemoveUser
import com.star.cosmo.room.bean.signalling.SetAdmin
import com.star.cosmo.room.bean.signalling.TopThree
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtc.TRTCCloudDef
import coroutine.CoroutineLauncher
import e5.JsonUtil
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.catch
import gift.RoomCallback
import gift.RoomManager
import org.json.JSONObject
import repository.AdminChangeCoroutine
import app.room.listener.ApplySeatListContinuation
import app.room.listener.DestroyRoomContinuation
import app.room.listener.ExitRoomContinuation
import app.room.listener.OtherUserInfoCall
import app.room.listener.RaffleCall
import app.room.listener.RelationCall
import app.room.listener.RoomApiViewModel
import repository.RoomRefreshCoroutine
import app.room.listener.SeatScoreListCall
import app.room.listener.UpdateSettingCoroutine
import toast.ToastUtil
import app.data.LoginUserManager
import app.data.UserDataManager

import androidx.lifecycle.MutableLiveData
/**
 * des:房间ui viewMode
 **/
class RoomBaseViewModel(val repository: RoomApiViewModel) : BaseViewModel(),
    RoomCallback {
    /**
     * Id of the room this model serves, null until set. Several server calls fall back to 0 when
     * it is null, while destroyRoom skips its call and loadRoomData falls back to roomInfo's
     * room_id.
     */
    @JvmField
    var roomId: Int? = null
    /**
     * Read only by isUserOnline, which matches entries by user_id; an unset value counts as nobody
     * online.
     */
    @JvmField
    val onlineUsers = MutableLiveData<List<OnlineUserBean.User>>()
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val userCount = MutableLiveData<Int>()
    /**
     * Current room details. Signal 5 changes the held RoomInfoBean in place without posting it,
     * and signal 18 changes it but posts heatValue instead. Only the wish-list update from signal
     * 9 posts roomInfo again.
     */
    @JvmField
    val roomInfo = MutableLiveData<RoomInfoBean>()
    @JvmField
    val topThree = MutableLiveData<TopThree>()
    /**
     * Receives the server reply of a successful destroyRoom; destroyRoomBean is the same object.
     */
    @JvmField
    val destroyRoomInfo = MutableLiveData<DestoryRoomBean>()

    /**
     * Posted true by onRoomDestroy; liveEnd is the same object.
     */
    @JvmField
    val roomDestroyed = MutableLiveData<Boolean>() //房间销毁通知

    /**
     * Posted true only when signal 6 names the local user; finishRoom is the same object.
     */
    @JvmField
    val userRemoved = MutableLiveData<Boolean>() //用户被移除房间
    /**
     * Posted by getApplySeatList with the reply's total, which is null when the reply has no data.
     */
    @JvmField
    val syleVikTotal = MutableLiveData<Int>() //排麦总数
    @JvmField
    val otherUserInfo = MutableLiveData<OtherUserInfo>() //用户信息
    /**
     * Holds mike_status from signal 15, and only when that signal targets the local user.
     */
    @JvmField
    val micStatus = MutableLiveData<Int>()
    /**
     * Starts with an empty SeatBean rather than null, so readers see a value before the first
     * onBigHeadUpdate, which may replace it with null. Handlers usually change the held object in
     * place and post the same instance again.
     */
    @JvmField
    val bigHeadSeat = MutableLiveData<SeatBean?>().apply { setValue(SeatBean()) } //最上方
    /** The seat at the top (bigHeadSeat), under the name the room's click handlers read. */
    @JvmField val currentSeat = bigHeadSeat
    @JvmField
    val micStatusChange = MutableLiveData<RoomManager.RoomState?>() //麦位状态变更的通知
    /**
     * Fed by signals 9, 10, 11, 26, 31 and 101. The first FloatScreen argument differs by source:
     * 0 for 9, 1 and 2 for 10 and 11, 3 for 101, 6 for 26 and 7 for 31. Signals 9, 26 and 101 use
     * setValue, which LiveData allows only on the main thread.
     */
    @JvmField
    val floatScreen = MutableLiveData<FloatScreen?>() //飘屏通知
    /**
     * Posted by signal 101 only when the box belongs to this room, data.sub_type is 20 and the
     * first to_user is the logged-in user.
     */
    @JvmField
    val boxGift = MutableLiveData<BoxGift?>() //宝箱通知
    /**
     * Replaced by signal 9 when a gift carries a non-empty cp_list, and by signal 21.
     */
    @JvmField
    val cpList = MutableLiveData<List<Cp?>>() //当前房间CP列表
    @JvmField
    val relationEnd = MutableLiveData<RelationEnd>() //CP亲密度结束
    /**
     * Posted by signal 18, and only while roomInfo holds a value.
     */
    @JvmField
    val heatValue = MutableLiveData<Int>() //热度值
    /** Whether the user is an administrator of this room; see [repository.AdminChangeCoroutine]. */
    @JvmField
    val isAdmin = MutableLiveData<Boolean>()
    /**
     * The single receiver of seat-list changes; onRelease clears it.
     */
    @JvmField
    var seatListListener: SeatListListener? = null
    /**
     * Lock taken by notifySeatListChange around each call to seatListListener.
     */
    val seatLock = Any()

    // The same LiveData objects as above, under the names the room fragments read.
    @JvmField
    val bigHeadMainUser = bigHeadSeat
    @JvmField
    val destroyRoomBean = destroyRoomInfo
    /**
     * Each alias shares its LiveData object, so a post under one name reaches observers of the
     * other.
     */
    @JvmField
    val enterSeatIndex = userCount
    @JvmField
    val micForbidStatus = micStatus
    @JvmField
    val liveEnd = roomDestroyed
    @JvmField
    val micState = micStatusChange
    @JvmField
    val unreadCount = syleVikTotal
    @JvmField
    val finishRoom = userRemoved
    @JvmField
    val hotValue = heatValue

    /** Sets [roomId], for Java callers. */
    fun setRoomId(id: Int?) {
        roomId = id
    }

    /** Sets [seatListListener], for Java callers. */
    fun setSeatListListener(listener: SeatListListener?) {
        seatListListener = listener
    }

    /**
     * Forwards RoomManager's new seat list to the listener unchanged.
     */
    override fun onSeatListUpdate(seatBeanList: List<SeatBean>) {
        notifySeatListChange(seatBeanList)
    }

    /**
     * Builds a map from userId to volume, then marks a seat as talking when its user is in the map
     * with a volume above 10. For example, with volumes {a:15, b:5} the seat of a becomes talking
     * and the seat of b does not.
     */
    override fun onVolumeUpdate(list: List<*>?) {
        // A null list leaves every talk state as it was.
        list ?: return
        val indexTalkingMap = LinkedHashMap<String?, Int>()
        list.forEach { s ->
            val trtcVolumeInfo = s as TRTCCloudDef.TRTCVolumeInfo
            // If a userId repeats, the volume listed last is kept.
            indexTalkingMap[trtcVolumeInfo.userId] = trtcVolumeInfo.volume
        }
        val seatList = RoomManager.getInstance().seatList
        seatList?.onEach { seatBean ->
            val isTalk =
                indexTalkingMap.containsKey(seatBean.userId) && (indexTalkingMap[seatBean.userId]
                    ?: 0) > 10
            // Only seats whose talk state changes and that hold a user are touched, and any such
            // change also sets isUserMute to false.
            if (isTalk != seatBean.isTalk) {
                if (!seatBean.userId.isNullOrEmpty()) {
                    seatBean.isTalk = isTalk
                    seatBean.isUserMute = false
                }
            }
        }
        // The listener is notified on every volume update, even when no seat changed.
        seatList?.let { notifySeatListChange(it) }

        // The big-head seat follows the same volume rule. It is posted only when its state
        // differs; when it is null, null is posted again.
        val bi = bigHeadSeat.getValue()
        val isTalk =
            bi != null && indexTalkingMap.containsKey(bi.userId) && (indexTalkingMap[bi.userId]
                ?: 0) > 10
        if (!(bi != null && bi.isTalk == isTalk)) {
            bi?.isTalk = isTalk
            // Unlike list seats, the big head has its mute flag cleared only when it starts
            // talking.
            if (bi != null && bi.isTalk && bi.isUserMute) {
                if (!bi.userId.isNullOrEmpty()) {
                    bi.isUserMute = false
                }
            }
            bigHeadSeat.postValue(bi)
        }
    }

    /**
     * Routes a room signal by businessType, with data.attach holding the JSON payload that each
     * case parses into its own type. Types 31 and 101 are handled first and return early; the rest
     * go through the when, and unmatched types are only logged.
     */
    override fun onSignalReceived(
        businessType: Int,
        subType: Int,
        data: DataSignal,
        userInfo: TRTCVoiceRoomDef.UserInfo?
    ) {
        LogUtils.d(
            TAG, subType, businessType, data.toJson(), userInfo?.toJson()
        )
        var boxGift: BoxGift
        if (businessType == 31) {
            boxGift = JsonUtil.fromJson(data.attach, BoxGift::class.java)
            // Tags the parsed box with type 31 before posting. The last FloatScreen argument here
            // is data.sub_type, whereas type 101 passes boxGift.genre.
            boxGift.businessType = 31
            floatScreen.postValue(
                FloatScreen(
                    7, null, null, boxGift, data.sub_type, subType, data.remark, data.sub_type
                )
            )
            return
        }
        if (businessType == 101) { //宝箱通知刷新
            boxGift = JsonUtil.fromJson(data.attach, BoxGift::class.java)
            val loginUserBean = LoginUserManager.instance.getLoginUserInfo()
            // Both the user id and the room id fall back to 0 when unknown.
            val userId = loginUserBean?.userInfo?.user_id ?: 0
            val roomId = roomInfo.getValue()?.room_id ?: 0
            // The personal box notice needs subType 0, the same room, data.sub_type 20 and a
            // matching first to_user. The float screen below is set in every case.
            if (subType == 0) {
                if (roomId == boxGift.room_id) {
                    if (data.sub_type == 20) { //宝箱消息，自己被选中
                        val toUser = boxGift.to_user
                        // to_user must be non-null and non-empty here, or this line throws.
                        if ((toUser!![0] as BoxGift.ToUser).userId == userId) {
                            this.boxGift.postValue(boxGift)
                        }
                    }
                }
            }
            floatScreen.setValue(
                FloatScreen(
                    3, null, null, boxGift, data.sub_type, subType, data.remark, boxGift.genre
                )
            )
            return
        }
        when (businessType) {
            // Type 1 reloads room info, but only once roomInfo has a room_id.
            1 -> {
                roomInfo.getValue()?.room_id?.let {
                    CoroutineLauncher.launch(this, RoomRefreshCoroutine(this, it, null))
                }
            }

            // Type 2 passes the raw attach text to the chat through EventBus, with type -100 and
            // the sender's info.
            2 -> {
                EventBus.getDefault().post(
                    RoomMsgEvent(msg_text = data.attach, type = -100, userInfo = userInfo)
                )
            }

            // A seat_number of 0 targets the big-head seat, and n above 0 targets list index n-1.
            // endTime is now plus seconds*1000, so 30 seconds at now=1,000,000 gives 1,030,000.
            // Nothing happens when RoomManager has no seat list, even for seat 0.
            3 -> { //倒计时
                val countDown = JsonUtil.fromJson(data.attach, CountDown::class.java)
                RoomManager.getInstance().seatList?.let {
                    if (countDown.seat_number == 0) {
                        val bigHead = bigHeadSeat.getValue()
                        bigHead?.endTime = System.currentTimeMillis() + (countDown.seconds * 1000)
                        bigHeadSeat.postValue(bigHead)
                    } else {
                        // getOrNull drops seat numbers outside the list, negative ones included.
                        val seatBean = it.getOrNull(countDown.seat_number - 1)
                        if (seatBean != null) {
                            seatBean.endTime = System.currentTimeMillis() + (countDown.seconds * 1000)
                            notifySeatListChange(it)
                        }
                    }
                }
            }

            // Type 4 refreshes seat scores only when roomId is set.
            4 -> {
                roomId?.let { getSeatUserScoreList(it) }
            }

            // Type 5 reads chat_status with org.json getInt, which throws JSONException when the
            // key is missing. The value is stored without a post, so observers see it only at the
            // next roomInfo post.
            5 -> { //公屏开启状态刷新
                val dataObj = JSONObject(data.attach)
                val public_chat_status = dataObj.getInt("chat_status")
                roomInfo.getValue()?.public_chat_status = public_chat_status
            }

            6 -> { ///移除用户
                val removeUser = JsonUtil.fromJson(data.attach, RemoveUser::class.java)
                // Compares the target with RoomManager's own user id; other users' removals are
                // ignored.
                if (RoomManager.getInstance().getSelfUserId() == removeUser.to_user_id) {
                    userRemoved.postValue(true)
                }
            }

            // Type 7 shows a toast only to the user whose admin status changed, but every receiver
            // reloads the admin state.
            7 -> { //设为管理 取消管理
                val setAdmin = JsonUtil.fromJson(data.attach, SetAdmin::class.java)
                val userId = RoomManager.getInstance().getSelfUserId()
                if (setAdmin != null && userId == setAdmin.to_user_id) {
                    // is_set_admin equal to 1 picks the first message; any other value picks the
                    // second.
                    val result = if (setAdmin.is_set_admin == 1) "你已成为管理" else "你已被取消管理"
                    ToastUtil.show(result)
                }
                CoroutineLauncher.launch(this, AdminChangeCoroutine(this, roomId ?: 0, null))
            }

            9 -> { //礼物信息 刷新麦位
                // Type 9 always reloads seat scores, using room 0 when roomId is unset.
                getSeatUserScoreList(roomId ?: 0)
                val giftMsg = JsonUtil.fromJson(data.attach, GiftMsg::class.java)
                val floatGiftMsg = FloatScreen(
                    0, giftMsg, null, null, role_id = subType
                )
                val roomBean = roomInfo.getValue()
                val wishList = giftMsg.wish_list
                // wish_list and cp_list replace the stored ones only when non-empty, so a gift
                // with an empty list keeps the old values.
                if (roomBean != null && !wishList.isNullOrEmpty()) {
                    roomBean.wish_list = wishList
                    roomInfo.postValue(roomBean)
                }
                val cpList = giftMsg.cp_list
                if (!cpList.isNullOrEmpty()) {
                    this.cpList.postValue(cpList)
                }
                // The gift float appears only for a gift with a non-empty name and a positive id.
                if (giftMsg.gift_name.isNotEmpty() && giftMsg.gift_id > 0) {
                    floatScreen.setValue(floatGiftMsg)
                }
            }

            10 -> {
                // Types 10 and 11 parse the same LoudSpeaker payload and differ only in the first
                // FloatScreen argument, 1 or 2.
                val loudSpeaker = JsonUtil.fromJson(data.attach, LoudSpeaker::class.java)
                floatScreen.postValue(FloatScreen(1, null, loudSpeaker, null))
            }

            11 -> {
                val loudSpeaker = JsonUtil.fromJson(data.attach, LoudSpeaker::class.java)
                floatScreen.postValue(FloatScreen(2, null, loudSpeaker, null))
            }

            15 -> { //修改麦位开关通知
                val mikeStatus = JsonUtil.fromJson(data.attach, MicStatus::class.java)
                val userId = RoomManager.getInstance().getSelfUserId()
                if (mikeStatus.to_user_id == userId) {
                    micStatus.postValue(mikeStatus.mike_status)
                }
            }

            16 -> {
                val top = JsonUtil.fromJson(data.attach, TopThree::class.java)
                topThree.postValue(top)
            }

            // The heat value is both written into roomInfo and posted, and only while roomInfo is
            // known.
            18 -> { //热度值
                val value = JsonUtil.fromJson(data.attach, HeatValue::class.java)
                val roomBean = roomInfo.getValue()
                if (roomBean != null) {
                    roomBean.heat_value = value.heat_value
                    heatValue.postValue(value.heat_value)
                }
            }

            19 -> { //排麦通知
                // The apply-seat count is fetched only when the user is a room admin or the local user
                // holds a seat.
                if (RoomManager.getInstance().isSelfAdmin || RoomManager.getInstance()
                        .isSelfOnSeat()
                ) {
                    getApplySeatList()
                }
            }

            20 -> { //关系解除
                // Type 20 posts the parsed relation end as is.
                val relationEnd = JsonUtil.fromJson(data.attach, RelationEnd::class.java)
                this.relationEnd.postValue(relationEnd)
            }

            21 -> { //关系建立
                val relationStart = JsonUtil.fromJson(data.attach, RelationStart::class.java)
                cpList.postValue(relationStart)
            }

            // Type 26 fetches the sender's profile through UserDataManager and shows the float
            // only if a returned user has the matching id. The sender id and avatar are copied
            // into the parsed CommonFlutter first.
            26 -> {
                val fromUserId = data.fromId
                val commonFlutter = JsonUtil.fromJson(data.attach, CommonFlutter::class.java)
                val fromIdList = listOf(fromUserId.toString())
                UserDataManager.instance.getUsersInfo(
                    fromIdList, { users: List<TRTCVoiceRoomDef.UserInfo> ->
                        users.firstOrNull { it.userId == fromUserId.toString() }
                            ?.let { user ->
                                commonFlutter.from_id = fromUserId
                                commonFlutter.from_avatar = user.userAvatar
                                floatScreen.setValue(
                                    FloatScreen(
                                        6,
                                        null,
                                        null,
                                        null,
                                        data.sub_type,
                                        subType,
                                        commonFlutter.title,
                                        0,
                                        commonFlutter
                                    )
                                )
                            }
                    }, false
                )
            }
        }
    }

    /**
     * Replaces the big-head seat as a whole, null included.
     */
    override fun onBigHeadUpdate(seat: SeatBean?) {
        LogUtils.d(
            TAG, "updateBigHead", seat?.toJson().toString()
        )
        bigHeadSeat.postValue(seat)
    }

    override fun onMicStatusChanged(micStatus: RoomManager.RoomState?) {
        LogUtils.d("micStatusChanged", micStatus?.toJson())
        micStatusChange.postValue(micStatus!!)
    }

    /**
     * RoomManager's refresh request reloads seat scores, using room 0 when roomId is unset.
     */
    override fun onSeatRefresh() {
        getSeatUserScoreList(roomId ?: 0)
    }

    /**
     * After this, notifySeatListChange forwards nothing, and RoomManager's listener field points
     * at no model.
     */
    override fun onRelease() {
        seatListListener = null
        RoomManager.getInstance().listener = null
    }

    /**
     * Reloads the room's info from the server into [roomInfo] (the room of [roomId], else the one
     * shown).
     */
    fun loadRoomData() {
        // roomId takes precedence over roomInfo's room_id; when neither is known, nothing is
        // launched.
        val id = roomId ?: roomInfo.value?.room_id ?: return
        CoroutineLauncher.launch(this, RoomRefreshCoroutine(this, id, null))
    }

    /**
     * Asks the server to destroy the room of roomId. A 200 reply with data is posted to
     * destroyRoomInfo, any other reply shows its msg, and a thrown error is only logged.
     */
    fun destroyRoom() {
        CoroutineLauncher.launch(this) {
            // roomId is read inside the coroutine, so the value current when it runs is used; a
            // null ends it without a request.
            val roomId = roomId ?: return@launch
            repository.request(DestroyRoomContinuation(roomId, repository, null)).catch { e ->
                e.printStackTrace()
                LogUtils.i(TAG, e.message.toString())
            }.collect { result ->
                if (result.code == 200 && result.data != null) {
                    destroyRoomInfo.postValue(result.data!!)
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        }
    }

    /**
     * Tells the server the user left roomId. The reply is ignored and failures are only logged, so
     * the caller gets no result.
     */
    fun exitRoom(roomId: Int) {
        CoroutineLauncher.launch(this) {
            repository.request(ExitRoomContinuation(roomId, repository, null)).catch { e ->
                e.printStackTrace()
                LogUtils.i(TAG, e.message.toString())
            }.collect {}
        }
    }

    /**
     * This invitation callback and the three after it only log their arguments.
     */
    override fun onInvitationCancelled(arg0: String?, arg1: String?) {
        LogUtils.d(TAG, "$arg0 $arg1")
    }

    override fun onInviteeAccepted(arg0: String?, arg1: String?) {
        LogUtils.d(TAG, "$arg0 $arg1")
    }

    override fun onInviteeRejected(arg0: String?, arg1: String?) {
        LogUtils.d(TAG, "$arg0 $arg1")
    }

    override fun onReceiveNewInvitation(
        arg0: String?, arg1: String?, arg2: String?, arg3: String?
    ) {
        LogUtils.d(TAG, "$arg0 $arg1 $arg2 $arg3")
    }

    /**
     * Fetches the apply-seat reply for roomId, or 0 when unset, and posts its total to
     * syleVikTotal. Non-200 replies are logged, not shown.
     */
    fun getApplySeatList() {
        CoroutineLauncher.launch(this) {
            val roomId = roomId ?: 0
            repository.request(
                ApplySeatListContinuation(
                    roomId, 0, repository, null
                )
            ).catch { e -> e.printStackTrace() }.collect { result ->
                if (result.code == 200) {
                    val data = result.data as SyleVikBean?
                    syleVikTotal.postValue(data?.total)
                } else {
                    LogUtils.i(result.msg, result.code)
                }
            }
        }
    }

    /**
     * 根据fromUserId从座位列表中查找座位信息
     * @param fromUserId 要查找的用户ID
     * @return 如果找到，返回对应的SeatBean，否则返回null
     */
    /** Same as [findSeatByUserId]. */
    fun getSeatByUserId(fromUserId: Int) = findSeatByUserId(fromUserId)

    /**
     * Ids are compared as strings, so the int is turned into its decimal text. RoomManager's seat
     * list is searched first and its first match wins; the big-head seat is checked only when no
     * list seat matches. A user on list seat 3 who is also the big head gets list seat 3.
     */
    fun findSeatByUserId(fromUserId: Int): SeatBean? {
        val roomManager = RoomManager.getInstance()
        val seatResult = roomManager.seatList?.filter {
            it.userId == fromUserId.toString()
        }
        if (!seatResult.isNullOrEmpty()) {
            return seatResult[0]
        }
        val bigHead = bigHeadSeat.getValue()
        if (bigHead?.userId == fromUserId.toString()) {
            return bigHead
        }
        return null
    }

    /**
     * Loads a map from userId to score text and writes each seat's seatScore, using 0 when the
     * user is missing from the map or the text is empty. The big head gets the same treatment and
     * is posted again, then the listener gets the list. For example, {"7":"120"} gives user 7 a
     * score of 120 and every other seat 0.
     */
    fun getSeatUserScoreList(roomId: Int) {
        CoroutineLauncher.launch(this) {
            repository.request(SeatScoreListCall(roomId, repository, null)).catch { e ->
                e.printStackTrace()
            }.collect { result ->
                if (result.code == 200 && result.data != null) {
                    val data = result.data as HashMap<String?, String?>?
                    val bigHead = bigHeadSeat.getValue()
                    if (data != null) {
                        val mg = RoomManager.getInstance()
                        val seatList = mg.seatList
                        // Requires RoomManager to hold a seat list by the time a successful reply
                        // arrives.
                        seatList!!.forEach {
                            val score = data[it.userId]
                            val intScore = if (score.isNullOrEmpty()) {
                                0
                            } else {
                                // toInt throws NumberFormatException on non-numeric text. The
                                // catch above handles errors from the request flow only, not from
                                // this collect block.
                                score.toInt()
                            }
                            it.seatScore = intScore
                        }
                        if (bigHead != null) {
                            val score = data[bigHead.userId]
                            val intScore = if (score.isNullOrEmpty()) {
                                0
                            } else {
                                score.toInt()
                            }
                            bigHead.seatScore = intScore
                            bigHeadSeat.postValue(bigHead)
                        }
                        notifySeatListChange(seatList)
                    }
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        }
    }

    /**
     * An unset list counts as offline.
     */
    fun isUserOnline(userId: Int): Boolean {
        val onlineList = onlineUsers.getValue()
        onlineList ?: return false
        return onlineList.any { it.user_id == userId }
    }

    /**
     * Free seating means seating_type 2; unknown room info gives false.
     */
    fun isFreeSeating(): Boolean {
        return roomInfo.getValue()?.seating_type == 2
    }

    /**
     * Whether [userId] is an administrator of this room: for the own user the state in [isAdmin]
     * is used, for others the ids in [adminUserIds].
     */
    fun isAdmin(userId: Int): Boolean {
        if (userId == RoomManager.getSelfUserId()) return isAdmin.getValue() == true
        return adminUserIds.contains(userId)
    }

    /** [roomInfo], for Java callers that read it through a getter. */
    fun getRoomInfo() = roomInfo

    /** [bigHeadSeat], for Java callers that read it through a getter. */
    fun getBigHeadSeat() = bigHeadSeat

    /** Ids of the room's administrators, as far as known. */
    val adminUserIds = mutableSetOf<Int>()

    /** Loads the profile of [userId] into [otherUserInfo]. */
    fun getOtherUserInfo(userId: String) = otherUserInfo(userId)

    /** Follows the room's anchor (owner) [userId]. */
    fun followAnchor(userId: String) = relation(userId)

    /** Same as [isAdmin]. */
    fun isUserMuted(userId: Int) = isAdmin(userId)

    /** Same as [isAdmin]. */
    fun isRoomAdmin(userId: Int) = isAdmin(userId)

    /** Same as [getOtherUserInfo]. */
    fun loadOwnerInfo(userId: String) = otherUserInfo(userId)

    /** Same as [raffle]. */
    fun openBox(
        roomId: Int, type: Int, count_down: Int, raffle_id: Int?,
        list: List<GiftSeatBean>?, call: ((RaffleBean) -> Unit)?,
    ) = raffle(roomId, type, count_down, raffle_id, list, call)

    /** Follows [userId]. */
    fun followUser(userId: String) = relation(userId)

    /**
     * userId must be numeric text, since toInt throws otherwise. A 200 reply posts its data, and
     * any other reply shows its msg.
     */
    fun otherUserInfo(userId: String) {
        CoroutineLauncher.launch(this) {
            repository.request(
                OtherUserInfoCall(userId.toInt(), repository, null)
            ).catch { e ->
                e.printStackTrace()
                LogUtils.i(TAG, e.message.toString())
            }.collect { result ->
                if (result.code == 200) {
                    otherUserInfo.postValue(result.data!!)
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        }
    }

    /**
     * On a 200 reply the callback runs only when both the data and the callback are non-null. Any
     * other code both shows and logs msg.
     */
    fun raffle(
        roomId: Int, type: Int, count_down: Int, raffle_id: Int?,
        list: List<GiftSeatBean>?, call: ((RaffleBean) -> Unit)?,
    ) {
        CoroutineLauncher.launch(this) {
            repository.request(
                RaffleCall(
                    roomId, type, count_down, raffle_id, list, repository, null
                )
            ).catch { e ->
                e.printStackTrace()
            }.collect { result ->
                if (result.code == 200) {
                    result.data?.let { call?.invoke(it) }
                } else {
                    ToastUtil.show(result.msg)
                    LogUtils.i(result.msg, result.code)
                }
            }
        }
    }

    /**
     * On success it shows a toast and then calls otherUserInfo, so every successful follow makes a
     * second request that reloads that user's profile.
     */
    fun relation(userID: String) {
        CoroutineLauncher.launch(this) {
            repository.request(
                RelationCall(userID.toInt(), repository, null)
            ).catch { e ->
                e.printStackTrace()
                LogUtils.i(TAG, e.message.toString())
            }.collect { result ->
                if (result.code == 200) {
                    ToastUtil.show("你关注了房主")
                    otherUserInfo(userID)
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        }
    }

    /**
     * Takes both this object's monitor and seatLock, so calls from the volume, score and signal
     * paths reach the listener one at a time, on the caller's thread.
     */
    @Synchronized
    fun notifySeatListChange(seatList: List<SeatBean>?) {
        synchronized(seatLock) {
            seatListListener?.onSeatListChange(seatList)
        }
    }

    override fun getSeatInfoList(arg0: MutableList<TRTCVoiceRoomDef.SeatInfo?>?) {
        LogUtils.d(TAG, arg0)
    }

    override fun onAudienceEnter(arg0: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d(TAG, " $arg0")
    }

    override fun onAudienceExit(arg0: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d(TAG, " $arg0")
    }

    override fun onDebugLog(arg0: String?) {
        LogUtils.d(TAG, arg0.toString())
    }

    override fun onError(arg0: Int, arg1: String?) {
        LogUtils.d(TAG, "$arg0  $arg1")
    }

    override fun onRecvRoomTextMsg(arg0: String?, arg1: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d(TAG, " $arg0 $arg1")
    }

    /**
     * Among the SDK callbacks from getSeatInfoList to onWarning, this is the only one that changes
     * state; the others only log.
     */
    override fun onRoomDestroy(arg0: String?) {
        LogUtils.d(TAG, arg0.toString())
        roomDestroyed.postValue(true)
    }

    override fun onSeatClose(arg0: Int, arg1: Boolean) {
        LogUtils.d(TAG, "$arg0 $arg1")
    }

    override fun onSeatMute(arg0: Int, arg1: Boolean) {
        LogUtils.d(TAG, "$arg0 $arg1")
    }

    override fun onUserMicrophoneMute(arg0: String?, arg1: Boolean) {
        LogUtils.d(TAG, "$arg0 $arg1")
    }

    override fun onWarning(arg0: Int, arg1: String?) {
        LogUtils.d(TAG, "$arg0  $arg1")
    }

    /**
     * Receives the whole seat list, or null, each time notifySeatListChange runs.
     */
    interface SeatListListener {
        fun onSeatListChange(seatList: List<SeatBean>?)
    }

    /** A [SeatListListener], under the name the room screens use. */
    interface OnSeatListChangeListener : SeatListListener

    companion object {
        private const val TAG = "com.star.cosmo.room.ui.roombase.RoomBaseViewModel"

        /**
         * Launches UpdateSettingCoroutine with only the signal type and the target user filled in;
         * empty strings and -1 go into the other setting parameters.
         */
        @JvmStatic
        fun sendSignal(model: RoomBaseViewModel, signalType: Int, targetUid: Int) {
            CoroutineLauncher.launch(
                model,
                UpdateSettingCoroutine(
                    model, signalType, "", "", "", "", "", "", -1, targetUid, -1, -1, -1, -1, null
                )
            )
        }
    }
}
