/*
 * Keeps one process-wide room session on top of the TRTC voice room. It enters rooms, toggles the
 * local microphone, and keeps a big-head seat plus the remaining seats in step with the room's
 * seat list. As the voice room's delegate it receives seat, audience, message and invitation
 * callbacks. It mostly forwards these to a single RoomCallback listener and turns custom JSON
 * signals into seat changes or RoomMsgEvent posts. Most signals first resolve user details through
 * UserDataManager.fetchUsers and finish in a one-argument callback object that builds the event.
 * Room state lives in a RoomState that resetRoomState replaces, so an old RoomState reference goes
 * stale after a reset.
 */
package gift;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import androidx.activity.AudienceEnterRunnable;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.room.TryEnterRoomRunnable;

import app.account.login.DelayedActionRunnable;
import app.base2.BaseApplication;
import app.data.LoginUserManager;
import app.data.UserDataManager;
import app.dorvarel.FloatViewLifecycle;
import app.dorvarel.PendingFloatFlusher;
import app.state.ImCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import callback.AnchorSwitchCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.bean.UserProfileChange;
import com.star.cosmo.common.event.FootMarkEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;
import com.star.cosmo.room.bean.signalling.MicStatus;
import com.star.cosmo.room.bean.signalling.RemoveUser;
import com.star.cosmo.room.bean.signalling.UpdateRoom;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.mmkv.MMKV;
import com.tencent.trtc.TRTCCloudDef;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import action.ActionDispatcher;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.ThreadUtils;
import e5.JsonUtil;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import com.star.cosmo.room.bean.DecorationBean;
import kotlin.text.StringsKt;
import toast.ToastUtil;
import kotlin.Unit;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The voice room calls these delegate methods, and each forward to the listener checks it for null
 * first.
 */
public final class RoomManager implements TRTCVoiceRoomDelegate {

    /**
     * holder, Companion, getInstance() and get() all reach this one InstanceHolder, so they return
     * the same RoomManager.
     */
    public static final InstanceHolder holder = new InstanceHolder();
    /** The same holder, under the name the room screens use. */
    public static final InstanceHolder Companion = holder;

    /** The shared manager. */
    public static RoomManager getInstance() {
        return holder.getInstance();
    }

    /** Same as {@link #getInstance()}. */
    public static RoomManager get() {
        return holder.getInstance();
    }
    /**
     * Written only inside InstanceHolder.getInstance under its lock. It is volatile so that
     * another thread's unlocked first read sees a fully constructed manager.
     */
    public static volatile RoomManager instance;

    /**
     * getRoomInfo throws while this is still null, so ownership checks test the field directly
     * first.
     */
    public RoomInfoBean roomInfo;
    /**
     * Copied onto seats as their off-score flag. setSeatScoreEnabled writes it, and seat rebuilds
     * and profile refreshes apply it to the seats they touch.
     */
    public boolean offScore;
    /**
     * Taken once from the TRTC shared instance, so every call from this manager reaches the same
     * voice room.
     */
    public final TRTCVoiceRoom voiceRoom;

    /** Whether the user is among the room's admins listed on entry; the admin menus read it. */
    public boolean isSelfAdmin;

    /** Whether the user is an administrator of the current room. */
    public boolean isManager;

    /**
     * The only observer of room changes. A manager with no listener still updates its own state.
     */
    public RoomCallback listener;

    /**
     * Replaced, not cleared, by resetRoomState. A fresh RoomState starts with both microphone
     * values at 3 and roomId at -1.
     */
    public RoomState state = new RoomState();
    public boolean isInitialized;

    /**
     * The seat at position 0 of the voice room's seat list, kept apart from seatList.
     */
    public SeatBean bigHeadSeat;
    /**
     * Seats at positions 1 and up. After a parse it is a subList view of the parsed list, so
     * seatList.get(i) is seat info position i + 1.
     */
    public List<SeatBean> seatList;
    /**
     * The last seat info list seen by updateSeatList. It is compared by user id to decide whether
     * users must be fetched again.
     */
    public List<TRTCVoiceRoomDef.SeatInfo> lastSeatInfoList;

    public RoomManager() {
        // The application context must be available before the first getInstance call, because the
        // voice room is obtained here.
        TRTCVoiceRoom sharedInstance = TRTCVoiceRoom.sharedInstance(BaseApplication.Companion.getContext());
        Intrinsics.checkNotNullExpressionValue(sharedInstance, "sharedInstance(BaseApplication.context)");
        this.voiceRoom = sharedInstance;
        this.seatList = new ArrayList<>();
        this.bigHeadSeat = new SeatBean();
        this.lastSeatInfoList = new ArrayList<>();
    }

    /**
     * Starts two independent IO coroutines that read the user's UserMall decorations. One hands
     * its results to RoomBannerHandler and the other to EnterAnimHandler, both along with the
     * profile string. Neither waits for the other, so their handlers may run in either order.
     */
    public static final void fetchUserProfile(RoomManager roomManager, TRTCVoiceRoomDef.UserInfo userInfo, String profile) {
        HashMap customInfo = userInfo.customInfo;
        Map<Integer, Long> userMall;
        if (customInfo != null) {
            // A user with no customInfo passes a null mall map to both tasks.
            userMall = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            userMall = null;
        }
        DecorationManager.Holder companion = DecorationManager.companion;
        DecorationManager mallManager = companion.getInstance();
        RoomBannerHandler resultCallback = new RoomBannerHandler(profile, userInfo, userMall);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MallResultTask(userMall, mallManager, resultCallback, null));
        DecorationManager mallManager2 = companion.getInstance();
        EnterAnimHandler userCallback = new EnterAnimHandler(profile, userInfo);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MallUserTask(userMall, mallManager2, userCallback, null));
    }

    /**
     * 把用户信息中的 UserNum 和自定义信息复制到座位上
     */
    public static void copyCustomInfo(TRTCVoiceRoomDef.UserInfo userInfo, SeatBean seat) {
        HashMap customInfo = userInfo.customInfo;
        // customInfo must be non-null here; the not-null check throws otherwise.
        Intrinsics.checkNotNullExpressionValue(customInfo, "userInfo.customInfo");
        seat.setUserNum(ExtraFunctionKt.getStringFromByte(customInfo, "UserNum"));
        Map source = userInfo.customInfo;
        // The seat gets its own map and its own copy of each byte array. Later puts into the
        // user's customInfo, such as the profile-change signal makes on cached users, therefore do
        // not change the seat. Null values stay null.
        HashMap copied = new HashMap<>();
        for (Object item : source.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            byte[] value = (byte[]) entry.getValue();
            byte[] copy;
            if (value != null) {
                copy = Arrays.copyOf(value, value.length);
            } else {
                copy = null;
            }
            copied.put(key, copy);
        }
        seat.setCustomInfo(copied);
    }

    /**
     * 判断是否为房主
     * @param userId 需要判断的用户ID
     * @return 是否为房主
     */
    public final boolean isRoomOwner(int userId) {
        // 如果房间信息为空，直接返回 false
        if (roomInfo == null) {
            // Testing the field first avoids getRoomInfo's uninitialized-property exception when
            // no room info has been set.
            return false;
        }
        
        return getRoomInfo().getOwner_id() == userId;
    }

    /**
     * Returns the room info, or throws UninitializedPropertyAccessException when it was never set.
     * Callers that may run before room info arrives check the field first, as isRoomOwner and
     * isSelfRoomOwner do.
     */
    public final RoomInfoBean getRoomInfo() {
        RoomInfoBean roomInfoBean = roomInfo;
        if (roomInfoBean != null) {
            return roomInfoBean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("roomInfo");
        throw null;
    }

    /**
     * 根据用户ID查找座位索引
     * @param userId 用户ID
     * @return 座位索引，找不到返回-1
     */
    public final int findSeatIndexByUserId(String userId) {
        // Unlike findSeatIndex, this checks the big head first and returns the matched seat's own
        // stored index rather than its list position. A null userId throws here.
        Intrinsics.checkNotNullParameter(userId, "userId");

        // 1. 检查是否是大头位置
        if (Intrinsics.areEqual(bigHeadSeat.getUserId(), userId)) {
            return 0;
        }

        // 2. 检查普通座位列表
        SeatBean seatBean = null;
        for (SeatBean item : seatList) {
            if (Intrinsics.areEqual(item.getUserId(), userId)) {
                seatBean = item;
                break;
            }
        }

        // 3. 返回座位索引
        return seatBean != null ? seatBean.getIndex() : -1;
    }

    /**
     * 判断是否是房主
     * @return 是否是房主
     */
    public final boolean isSelfRoomOwner() {
        if (roomInfo == null) {
            return false;
        }
        // With no logged-in user, getSelfUserId gives 0, which is what the owner id is compared
        // against.
        return getRoomInfo().getOwner_id() == getSelfUserId();
    }

    /**
     * 判断是否已在座位上
     * @return 是否已在座位上
     */
    /** Same as {@link #isSelfRoomOwner()}. */
    public final boolean isOwner() {
        return isSelfRoomOwner();
    }

    /** Same as {@link #isSelfRoomOwner()}. */
    public final boolean isRoomOwner() {
        return isSelfRoomOwner();
    }

    /** Same as {@link #isSelfOnSeat()}. */
    public final boolean isOnSeat() {
        return isSelfOnSeat();
    }

    /**
     * Scans every seat in seatList and then the big head, logging both as JSON on each call.
     */
    public final boolean isSelfOnSeat() {
        holder.getInstance();
        int selfUserId = getSelfUserId();
        List<SeatBean> list2 = seatList;
        SeatBean seatBean = bigHeadSeat;

        String json = MainKt.toJson(list2);
        String json2 = MainKt.toJson(seatBean);

        Log.d("RoomManager", "isSelfOnSeat " + selfUserId + " | " + json + " | " + json2);

        boolean inSeatList = false;
        for (SeatBean seat : list2) {
            String str = seat.getUserId();
            Integer parsed = str != null ? StringsKt.toIntOrNull(str) : null;
            // A missing or non-numeric seat user id counts as 0.
            int intValue = parsed != null ? parsed : 0;
            if (intValue == selfUserId) {
                inSeatList = true;
                break;
            }
        }

        String bigHeadUserId = seatBean.getUserId();
        Integer bigHeadId = bigHeadUserId != null ? StringsKt.toIntOrNull(bigHeadUserId) : null;
        // For the big head, a missing or non-numeric id never matches.
        boolean isBigHead = bigHeadId != null && bigHeadId.intValue() == selfUserId;

        return inSeatList || isBigHead;
    }

    /**
     * Mutable per-room state, handed to the listener through onRoomStateChanged. micState 3 means
     * the local microphone is stopped and muted, and 2 means started, as toggleMicrophone switches
     * them. micStatus holds mike_status from the mic signal, and a value of 2 there blocks
     * toggling. roomId -1 means no room has been entered.
     */
    public static final class RoomState {
        /**
         * Set to 1 by userOnSeat when switching to anchor, and back to 0 when the user leaves
         * their own seat.
         */
        public int anchorStatus;
        public boolean isActive;
        public boolean isEnabled;
        public int micStatus = 3;
        public int micState = 3;
        public int roomId = -1;
    }

    /**
     * 根据用户ID查找座位
     * @param userId 用户ID
     * @return 座位位置，找不到返回-1
     */
    public final int findSeatIndex(int userId) {
        // Checks seatList before the big head, the reverse order of findSeatIndexByUserId. Ids are
        // compared as the decimal string of the int.
        SeatBean seat = bigHeadSeat;
        // 2. 检查普通座位
        int size = seatList.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(seatList.get(i).getUserId(), String.valueOf(userId))) {
                // seatList starts at seat position 1, so a match at seatList index 2 returns 3.
                return i + 1;
            }
        }

        // 3. 检查是否是大头位置
        if (Intrinsics.areEqual(seat.getUserId(), String.valueOf(userId))) {
            return 0;
        }

        // 4. 找不到座位
        return -1;
    }

    /**
     * Drops the user cache, swaps in a fresh RoomState, empty seat list and empty big head, turns
     * the microphone off and muted, and stops the current music track. Callers that need a room id
     * afterwards, as enterRoom does, must set it on the new state after this call.
     */
    public final void resetRoomState() {
        LogUtils.e(state);
        UserDataManager.companion.getInstance().userCache.evictAll();
        state = new RoomState();
        seatList = new ArrayList<>();
        voiceRoom.stopMicrophone();
        voiceRoom.muteLocalAudio(true);
        bigHeadSeat = new SeatBean();
        MusicPlayerManager instance = MusicPlayerManager.companion.getInstance();
        // Only a currentIndex above -1 is passed to stopPlayMusic.
        if (instance.currentIndex > -1) {
            TXAudioEffectManager audioEffectManager2 = MusicPlayerManager.getAudioEffectManager2();
            if (audioEffectManager2 != null) {
                audioEffectManager2.stopPlayMusic(instance.currentIndex);
            }
        }
        for (SeatBean seatBean : seatList) {
            seatBean.reset();
        }
    }

    /** Same as {@link #toggleMicrophone()}. */
    public final void toggleMic() {
        toggleMicrophone();
    }

    /**
     * While micStatus is 2 (set by the mic signal), this only shows a toast. Otherwise it flips
     * micState between 3 (stopped and muted) and 2 (started and unmuted), notifies the listener,
     * and posts DelayedActionRunnable one second later. The Handler is bound to the calling
     * thread's looper.
     */
    public final void toggleMicrophone() {
        if (state.micStatus == 2) {
            ToastUtil.show("你已被禁麦");
        } else {
            if (state.micState == 3) {
                state.micState = 2;
                voiceRoom.startMicrophone();
                voiceRoom.muteLocalAudio(false);
            } else {
                state.micState = 3;
                voiceRoom.stopMicrophone();
                voiceRoom.muteLocalAudio(true);
            }
            RoomCallback roomCallback = listener;
            if (roomCallback != null) {
                roomCallback.onRoomStateChanged(state);
            }
            new Handler().postDelayed(new DelayedActionRunnable(this, 1), 1000);
        }
    }

    /**
     * Error -1317 is logged and ignored. Any other error goes to the listener; then the manager
     * dispatches NoOpStringCallback, resets room state, and tears down the floating view the same
     * way ExitRoomCallback does, leaving FloatViewLifecycle.instance null.
     */
    @Override 
    public void onError(int errorCode, String errorMessage) {
        LogUtils.a("onError ", errorMessage, errorCode);
        if (errorCode == -1317) {
            return;
        }
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onError(errorCode, errorMessage);
        }
        ActionDispatcher.companion.getInstance().dispatch(NoOpStringCallback.INSTANCE, false);
        resetRoomState();
        FloatViewLifecycle instance = FloatViewLifecycle.instance;
        if (instance != null) {
            instance.application.unregisterActivityLifecycleCallbacks(instance);
            // The flush runs on the UI thread, while the shown-activity list is cleared right away
            // on the calling thread.
            ThreadUtils.runOnUiThread(new PendingFloatFlusher());
            instance.shownActivities.clear();
        }
        FloatViewLifecycle.instance = null;
    }

    @Override
    public void onWarning(int warningCode, String warningMessage) {
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onWarning(warningCode, warningMessage);
        }
    }

    @Override
    public void onDebugLog(String logContent) {
        LogUtils.a("onDebugLog ");
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onDebugLog(logContent);
        }
    }

    @Override 
    public void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> volumeInfos, int totalVolume) {
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onVolumeUpdate(volumeInfos);
        }
    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        LogUtils.a("{" + roomInfo + "}");
        // A null room info throws here, after it has been logged.
        Intrinsics.checkNotNull(roomInfo);
        ImCallback.postEvent(new FootMarkEvent(roomInfo.roomId, roomInfo.roomName, roomInfo.coverUrl, false, 8, null));
    }

    /**
     * Turns a seat info list into SeatBeans in order, with position 0 becoming the big head. Only
     * when the seated user ids changed does it fetch their profiles and publish new seats. A null
     * list is logged and ignored, and an empty list changes nothing, not even lastSeatInfoList.
     */
    public final void updateSeatList(final List<TRTCVoiceRoomDef.SeatInfo> newSeatInfoList) {
        String jsonStr;
        StringBuilder sb = new StringBuilder("seatListChange ");
        if (newSeatInfoList != null) {
            jsonStr = MainKt.toJson(newSeatInfoList);
        } else {
            jsonStr = null;
        }
        sb.append(jsonStr);
        Log.d("RoomManager", sb.toString());
        if (newSeatInfoList == null) {
            return;
        }

        ArrayList userIdList = new ArrayList();
        final ArrayList seatBeans = new ArrayList();

        int size = newSeatInfoList.size();
        for (int i = 0; i < size; i++) {
            TRTCVoiceRoomDef.SeatInfo item = newSeatInfoList.get(i);

            if (!TextUtils.isEmpty(item.userId)) {
                String userId = item.userId;
                Intrinsics.checkNotNullExpressionValue(userId, "newSeatInfo.userId");
                userIdList.add(userId);
            }
            // Every position becomes a SeatBean, empty seats included, so seatBeans has the same
            // size and order as the input.
            seatBeans.add(SeatBean.Companion.convert(item, i));
        }

        StringBuilder sb2 = new StringBuilder("newSeatList ");
        String json = MainKt.toJson(seatBeans);
        sb2.append(json);
        Log.d("RoomManager", sb2.toString());
        if (!newSeatInfoList.isEmpty()) {
            Log.d("RoomManager", "lastSeatInfoList " + MainKt.toJson(this.lastSeatInfoList) + ", newSeatInfoList " + MainKt.toJson(newSeatInfoList));
            // 只有座位上的用户有变化（或之前没有座位表）时才重新拉取用户信息
            boolean z = true;
            // The refetch is skipped only when the previous list is non-empty, has the same size,
            // and each position keeps the same user id. For example, [A, B, empty] followed by [A,
            // B, empty] skips, while [A, B] followed by [A, C], or any first list, refetches.
            if (!this.lastSeatInfoList.isEmpty() && this.lastSeatInfoList.size() == newSeatInfoList.size()) {
                int size2 = this.lastSeatInfoList.size();
                int i2 = 0;
                while (true) {
                    if (i2 >= size2) {
                        z = false;
                        break;
                    }
                    if (Intrinsics.areEqual(this.lastSeatInfoList.get(i2).userId, newSeatInfoList.get(i2).userId)) {
                        i2++;
                    } else {
                        StringBuilder append = new StringBuilder().append("last userId ").append(this.lastSeatInfoList.get(i2).userId).append(", new userId ");
                        String str2 = newSeatInfoList.get(i2).userId;
                        Log.d("RoomManager", append.append(str2).toString());
                        break;
                    }
                }
            }
            // Stored before the fetch, so the next call compares against this list even if the
            // fetch never answers.
            this.lastSeatInfoList = newSeatInfoList;
            // When nothing changed, the newly built seatBeans are dropped and the current seats
            // stay as they are.
            if (z) {
                ArrayList filteredList = new ArrayList();
                for (TRTCVoiceRoomDef.SeatInfo element : newSeatInfoList) {
                    String str = element.userId;
                    boolean z2 = false;
                    if (str != null && str.length() > 0) {
                        z2 = true;
                    }
                    if (z2) {
                        filteredList.add(element);
                    }
                }
                // Only non-empty user ids are fetched, in seat order.
                ArrayList userIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
                for (Object item : filteredList) {
                    userIds.add(((TRTCVoiceRoomDef.SeatInfo) item).userId);
                }

                // Runs when fetchUsers answers. It fills the captured seatBeans from the returned
                // users, keyed by id. A seat whose user is absent from the result keeps the values
                // it was built with from the seat info.
                final class SeatUserListCallback extends Lambda implements Function1 {
                    SeatUserListCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        List list = (List) obj;
                        Intrinsics.checkNotNullParameter(list, "list");
                        LinkedHashMap userMap = new LinkedHashMap();
                        for (Object item : list) {
                            TRTCVoiceRoomDef.UserInfo user = (TRTCVoiceRoomDef.UserInfo) item;
                            userMap.put(user.userId, user);
                        }
                        List seats = seatBeans;
                        Log.d("RoomManager", "parseSeatInfoList " + MainKt.toJson(seats) + " " + MainKt.toJson(userMap));
                        int seatCount = seats.size();
                        for (int i = 0; i < seatCount; i++) {
                            SeatBean bean = (SeatBean) seats.get(i);
                            // An empty position 0 becomes the big head right away. A seated
                            // position 0 becomes the big head only if its user is in the result;
                            // otherwise the previous bigHeadSeat stays.
                            if (i == 0) {
                                String seatUserId = bean.getUserId();
                                if (seatUserId == null || seatUserId.length() == 0) {
                                    Log.d("RoomManager", "parseSeatInfoList userInfo userId empty " + MainKt.toJson(bean));
                                    RoomManager.this.bigHeadSeat = bean;
                                }
                            }
                            TRTCVoiceRoomDef.UserInfo user = (TRTCVoiceRoomDef.UserInfo) userMap.get(bean.getUserId());
                            if (user != null) {
                                Log.d("RoomManager", "parseSeatInfoList userInfo " + MainKt.toJson(user));
                                if (i == 0) {
                                    bean.setUserName(user.userName);
                                    bean.setUserAvatar(user.userAvatar);
                                    bean.setOffScore(RoomManager.this.offScore);
                                    copyCustomInfo(user, bean);
                                    RoomManager.this.bigHeadSeat = bean;
                                    LogUtils.a(MainKt.toJson(bean));
                                } else {
                                    // seat and bean are the same object here, so the list element
                                    // stays in place with its fields filled.
                                    SeatBean seat = (SeatBean) seats.get(i);
                                    seat.setUserName(user.userName);
                                    seat.setUserAvatar(user.userAvatar);
                                    seat.setOffScore(RoomManager.this.offScore);
                                    copyCustomInfo(user, bean);
                                    seats.set(i, seat);
                                }
                            }
                        }
                        // A subList view of seats from position 1, sharing storage with seatBeans.
                        // With nine positions, it holds eight seats.
                        RoomManager.this.seatList = seats.subList(1, seats.size());
                        Log.d("RoomManager", "parseSeatInfoList updateRoomSeatInfo " + MainKt.toJson(RoomManager.this.seatList));
                        // The listener gets the seat list, then the big head, then
                        // onSeatInfoParsed, in that order.
                        RoomCallback roomCallback = RoomManager.this.listener;
                        if (roomCallback != null) {
                            roomCallback.onSeatListChanged(RoomManager.this.seatList);
                        }
                        Log.d("RoomManager", "parseSeatInfoList updateBigHead " + MainKt.toJson(RoomManager.this.bigHeadSeat));
                        RoomCallback roomCallback2 = RoomManager.this.listener;
                        if (roomCallback2 != null) {
                            roomCallback2.onBigHeadSeatChanged(RoomManager.this.bigHeadSeat);
                        }
                        RoomCallback roomCallback3 = RoomManager.this.listener;
                        if (roomCallback3 != null) {
                            roomCallback3.onSeatInfoParsed();
                        }
                        return Unit.INSTANCE;
                    }
                }

                UserDataManager.companion.getInstance().fetchUsers(userIds, new SeatUserListCallback(), false);
            }
        }
    }

    /** Same as {@link #userOnSeat()}. */
    public final void onUserOnSeat() {
        userOnSeat();
    }

    /**
     * Acts only when anchorStatus is not yet 1. It then sets anchorStatus, asks the TRTC service
     * to switch to anchor with AnchorSwitchCallback, and notifies the listener. A repeat call does
     * nothing.
     */
    public final void userOnSeat() {
        RoomState roomState = this.state;
        if (roomState.anchorStatus != 1) {
            roomState.anchorStatus = 1;
            LogUtils.a("userOnSeat ", String.valueOf(roomState != null ? MainKt.toJson(roomState) : null));
            this.voiceRoom.getVoiceRoomTRTCService().switchToAnchor(new AnchorSwitchCallback());
            RoomCallback roomCallback = this.listener;
            if (roomCallback != null) {
                roomCallback.onRoomStateChanged(this.state);
            }
        }
    }

    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> list) {
        StringBuilder sb = new StringBuilder("onSeatListChange ");
        sb.append(list != null ? MainKt.toJson(list) : null);
        LogUtils.a(sb.toString());
        // Takes the same path as getSeatInfoList, without the listener forward.
        updateSeatList(list);
    }

    @Override
    public void onSeatClose(int i, boolean z) {
        LogUtils.a(i + " " + z);
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onSeatClose(i, z);
        }
    }

    /**
     * Acts only on the user's own seat entry, matched by parsing userInfo.userId as an int. When
     * micState is 3, the microphone is forced off again, so taking a seat does not open it.
     * userOnSeat then switches to anchor, so the listener may get onRoomStateChanged twice: once
     * there and once here.
     */
    @Override
    public void onAnchorEnterSeat(int seatIndex, TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a("onAnchorEnterSeat", seatIndex + " " + userInfo);

        // 判断是否是自己上台
        if (userInfo != null) {
            if (userInfo.userId != null && Integer.parseInt(userInfo.userId) == getSelfUserId()) {
                // 如果是自己上台,处理相关逻辑
                if (this.state.micState == 3) {
                    this.voiceRoom.stopMicrophone();
                    this.voiceRoom.muteLocalAudio(true);
                }

                userOnSeat();

                // 更新房间状态并通知回调
                RoomCallback roomCallback = this.listener;
                if (roomCallback != null) {
                    roomCallback.onRoomStateChanged(this.state);
                }
            }
        }
    }

    /**
     * Resets anchorStatus to 0 and notifies the listener only for the user's own leave, and only
     * when anchorStatus was not already 0. Other users' leaves are just logged.
     */
    @Override
    public void onAnchorLeaveSeat(int seatIndex, TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a("onAnchorLeaveSeat", seatIndex + " " + userInfo);

        // 判断是否是自己下台
        boolean isMe = userInfo != null && userInfo.userId != null && Integer.parseInt(userInfo.userId) == getSelfUserId();

        if (isMe) {
            if (this.state.anchorStatus != 0) {
                this.state.anchorStatus = 0;
                RoomCallback roomCallback = this.listener;
                if (roomCallback != null) {
                    roomCallback.onRoomStateChanged(this.state);
                }
            }
        }
    }

    @Override
    public void onSeatMute(int seatIndex, boolean mute) {
        LogUtils.a(seatIndex + " " + mute);
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onSeatMute(seatIndex, mute);
        }
    }

    /**
     * Fetches the entering user's details for the enter notice, unless the id is null or is the
     * user's own. The listener is told in every case, and AudienceEnterRunnable runs 500 ms later
     * on the main thread.
     */
    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a(" " + userInfo);
        if ((userInfo != null ? userInfo.userId : null) != null
                && !Intrinsics.areEqual(userInfo.userId, String.valueOf(getSelfUserId()))) {
            List userInfoList = CollectionsKt.listOf(userInfo.userId);
            UserDataManager userDataHolder = UserDataManager.companion.getInstance();
            UserEnterHandler userEnterHandler = new UserEnterHandler(userInfo, userInfoList, this);
            userDataHolder.fetchUsers(userInfoList, userEnterHandler, true);
        }
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onAudienceEnter(userInfo);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new AudienceEnterRunnable(this, 3), 500);
    }

    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a(" " + userInfo);
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onAudienceExit(userInfo);
        }
    }

    /**
     * The command string is the JSON signal. business_type chooses the branch; type is handed to
     * several callbacks, which compare it with 1; and data is parsed into a DataSignal whose
     * attach field holds each branch's body. The message argument is only logged. The listener
     * sees every parsed signal before any branch runs.
     */
    @Override
    public void onRecvRoomCustomMsg(String command, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        try {
            LogUtils.a("onRecvRoomCustomMsg", command, message);

            // Missing keys or malformed JSON throw JSONException, which leaves through rethrow
            // unchanged.
            JSONObject jsonObject = new JSONObject(command);
            int businessType = jsonObject.getInt("business_type");
            int sequenceNumber = jsonObject.getInt("type");
            String messageData = jsonObject.getString("data");
            DataSignal dataSignal = JsonUtil.fromJson(messageData, DataSignal.class);
            RoomCallback roomCallback = listener;
            if (roomCallback != null) {
                roomCallback.onSignalReceived(businessType, sequenceNumber, dataSignal, userInfo);
            }
            switch (businessType) {
                // Sticker: only a sender with a non-empty id is looked up, and StickerCallback
                // posts the sticker once that user is fetched.
                case 200: {
                    Stickers.Sticker sticker = JsonUtil.fromJson(messageData, Stickers.Sticker.class);
                    if (userInfo != null && userInfo.userId != null && userInfo.userId.length() > 0) {
                        ArrayList userInfoList = new ArrayList();
                        userInfoList.add(userInfo.userId);
                        StickerCallback stickerCallback = new StickerCallback(userInfo, sticker);
                        UserDataManager.companion.getInstance().fetchUsers(userInfoList, stickerCallback, false);
                    }
                    break;
                }
                // Room update: offScore becomes true unless seat_score_status is 1, and seats are
                // updated only when that differs from the current value. For example, status 0
                // while offScore is false calls setSeatScoreEnabled(true).
                case 1: {
                    UpdateRoom updateRoom = JsonUtil.fromJson(dataSignal.getAttach(), UpdateRoom.class);

                    boolean scoreEnabled = updateRoom.getSeat_score_status() != 1;

                    if (scoreEnabled != offScore) {
                        setSeatScoreEnabled(scoreEnabled);
                    }
                    // getRoomInfo throws here when no room info was set. A changed notice is saved
                    // and posted as message type 3 on EventBus.
                    if (!Intrinsics.areEqual(getRoomInfo().getNotice(), updateRoom.getNotice())) {
                        getRoomInfo().setNotice(updateRoom.getNotice());
                        RoomMsgEvent roomMsgEvent = new RoomMsgEvent(updateRoom.getNotice(), 3, null, null, null, null,
                                null, null, 0, null, false, 0, 0);
                        EventBus.getDefault().post(roomMsgEvent);
                    }
                    break;
                }
                // Gift: ignored unless it has a name and a positive gift id. The sender is first
                // built from the signal's own fields inside an ObjectRef, so that
                // GiftNotifyCallback can swap in the fetched user.
                case 9: {
                    GiftMsg giftMsg = JsonUtil.fromJson(dataSignal.getAttach(), GiftMsg.class);
                    if (giftMsg.getGift_name().length() != 0 && giftMsg.getGift_id() > 0) {
                        ObjectRef<TRTCVoiceRoomDef.UserInfo> senderRef = new ObjectRef<>();
                        TRTCVoiceRoomDef.UserInfo sender = new TRTCVoiceRoomDef.UserInfo();
                        senderRef.element = sender;
                        sender.userId = String.valueOf(giftMsg.getForm_user_id());
                        sender.userName = giftMsg.getForm_nickname();
                        sender.userAvatar = giftMsg.getForm_avatar();
                        List userInfoList = CollectionsKt.listOf(sender.userId);
                        GiftNotifyCallback giftNotifyCallback = new GiftNotifyCallback(senderRef, giftMsg, dataSignal, sequenceNumber);
                        UserDataManager.companion.getInstance().fetchUsers(userInfoList, giftNotifyCallback, false);
                    }
                    break;
                }
                // Loudspeaker: looks up the sender and posts the content through
                // LoudSpeakerCallback. Case 11 does the same through LoudSpeakerNotifyCallback,
                // which differs only in the boolean it puts on the event.
                case 10: {
                    LoudSpeaker loudSpeaker = JsonUtil.fromJson(dataSignal.getAttach(), LoudSpeaker.class);
                    ArrayList userInfoList = new ArrayList();
                    userInfoList.add(String.valueOf(loudSpeaker.getForm_user_id()));
                    LoudSpeakerCallback loudSpeakerCallback = new LoudSpeakerCallback(loudSpeaker);
                    UserDataManager.companion.getInstance().fetchUsers(userInfoList, loudSpeakerCallback, false);
                    break;
                }
                case 11: {
                    LoudSpeaker loudSpeaker = JsonUtil.fromJson(dataSignal.getAttach(), LoudSpeaker.class);
                    ArrayList userInfoList = new ArrayList();
                    userInfoList.add(String.valueOf(loudSpeaker.getForm_user_id()));
                    LoudSpeakerNotifyCallback loudSpeakerNotifyCallback = new LoudSpeakerNotifyCallback(loudSpeaker);
                    UserDataManager.companion.getInstance().fetchUsers(userInfoList, loudSpeakerNotifyCallback, false);
                    break;
                }
                // Box gift: indexes the box's gifts by id, with a later duplicate id replacing an
                // earlier one. It resolves the box owner through the voice room itself rather than
                // UserDataManager, and BoxGiftCallback then decides per recipient and gift whether
                // to post.
                case 101: {
                    BoxGift boxGift = JsonUtil.fromJson(dataSignal.getAttach(), BoxGift.class);
                    List<BoxGift.BoxEvent.Gift> gifts = boxGift.getBox_event().getGiftList();
                    LinkedHashMap giftMap = new LinkedHashMap();
                    for (BoxGift.BoxEvent.Gift gift : gifts) {
                        giftMap.put(gift.getId(), gift);
                    }
                    List userIds = CollectionsKt.listOf(String.valueOf(boxGift.getUser_id()));
                    BoxGiftCallback boxGiftCallback = new BoxGiftCallback(userIds, boxGift, giftMap, dataSignal, sequenceNumber);
                    voiceRoom.getUserInfoList(userIds, new UserMapCallback(boxGiftCallback));
                    break;
                }
                // Mic status: every seat in seatList with the target id is muted when mike_status
                // is 2 and unmuted otherwise. The big-head seat is not touched, and the listener
                // always gets the seat list.
                case 15: {
                    MicStatus micStatus = JsonUtil.fromJson(dataSignal.getAttach(), MicStatus.class);

                    // 更新座位列表中麦克风状态
                    boolean isMuted = micStatus.getMike_status() == 2;
                    int targetUserId = micStatus.getTo_user_id();

                    // 遍历更新
                    List<SeatBean> seats = seatList;
                    int seatCount = seats.size();
                    for (int index = 0; index < seatCount; index++) {
                        if (Intrinsics.areEqual(seats.get(index).getUserId(), String.valueOf(targetUserId))) {
                            seats.get(index).setSeatMute(isMuted);
                        }
                    }
                    seatList = seats;

                    // 通知UI更新
                    if (listener != null) {
                        listener.onSeatListChanged(seats);
                    }
                    Log.i("oooooo", "updateSeatList");

                    // 如果是自己的麦克风状态变更，更新自己的状态
                    if (micStatus.getTo_user_id() == getSelfUserId()) {
                        state.micStatus = micStatus.getMike_status();
                        if (state.micStatus == 2) {
                            voiceRoom.stopMicrophone();
                            voiceRoom.muteLocalAudio(true);
                            state.micState = 3;
                        }
                        if (listener != null) {
                            listener.onRoomStateChanged(state);
                        }
                    }
                    break;
                }
                // Removal: acts only when the removed id is the user's own. It shows a toast,
                // resets state, and dispatches ExitRoomCallback to tear down the floating view.
                case 6: {
                    RemoveUser removeUser = JsonUtil.fromJson(dataSignal.getAttach(), RemoveUser.class);

                    // 判断被踢出的是否是自己
                    if (getSelfUserId() == removeUser.getTo_user_id()) {
                        ToastUtil.show("你被房主踢出房间");
                        resetRoomState();
                        ActionDispatcher.companion.getInstance().dispatch(ExitRoomCallback.INSTANCE, false);
                    }
                    break;
                }
                // Profile change: only a user already in UserDataManager's cache is updated.
                // Fields that arrive non-empty overwrite the cached copy; the copy replaces the
                // matching entry of userInfoList; the user's seat is refreshed; and the copy is
                // put back in the cache.
                case 24: {
                    // 解析用户状态更新数据
                    UserProfileChange smv = JsonUtil.fromJson(dataSignal.getAttach(), UserProfileChange.class);

                    UserDataManager dataManager = UserDataManager.companion.getInstance();
                    String key = String.valueOf(dataSignal.getFromId());
                    Intrinsics.checkNotNullExpressionValue(smv, "userProfileChange");

                    // Finds the sender's seat with findSeatIndexByUserId. Index 0 updates the big
                    // head, a positive index triggers a scan of seatList by id, and -1 (an
                    // unseated user) changes nothing.
                    final class UserProfileCallback extends Lambda implements Function1 {
                        UserProfileCallback() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object obj) {
                            TRTCVoiceRoomDef.UserInfo user = (TRTCVoiceRoomDef.UserInfo) obj;
                            Intrinsics.checkNotNullParameter(user, "it");

                            String userId = String.valueOf(dataSignal.getFromId());

                            int index = RoomManager.this.findSeatIndexByUserId(userId);

                            if (index == 0) {
                                SeatBean oldSeat = RoomManager.this.bigHeadSeat;
                                oldSeat.setUserName(user.userName);
                                oldSeat.setUserAvatar(user.userAvatar);
                                oldSeat.setOffScore(RoomManager.this.offScore);
                                copyCustomInfo(user, oldSeat);
                                RoomManager.this.bigHeadSeat = oldSeat;
                                RoomCallback roomCallback = RoomManager.this.listener;
                                if (roomCallback != null) {
                                    roomCallback.onBigHeadSeatChanged(oldSeat);
                                }
                            } else {
                                if (index > 0) {
                                    int seatCount = RoomManager.this.seatList.size();
                                    for (int i = 0; i < seatCount; i++) {
                                        if (Intrinsics.areEqual(RoomManager.this.seatList.get(i).getUserId(), userId)) {
                                            List<SeatBean> seats = RoomManager.this.seatList;
                                            SeatBean oldSeat = seats.get(i);
                                            oldSeat.setUserName(user.userName);
                                            oldSeat.setUserAvatar(user.userAvatar);
                                            oldSeat.setOffScore(RoomManager.this.offScore);
                                            copyCustomInfo(user, oldSeat);
                                            seats.set(i, oldSeat);
                                            RoomCallback roomCallback = RoomManager.this.listener;
                                            if (roomCallback != null) {
                                                roomCallback.onSeatListChanged(RoomManager.this.seatList);
                                            }
                                            break; //跳出循环
                                        }
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }

                    UserProfileCallback userProfileCallback = new UserProfileCallback();
                    MutableLiveData<TRTCVoiceRoomDef.UserInfo> userLiveData = new MutableLiveData<>();
                    LruCache userCache = dataManager.userCache;
                    TRTCVoiceRoomDef.UserInfo cachedUser = (TRTCVoiceRoomDef.UserInfo) userCache.get(key);
                    if (cachedUser != null) {
                        // Only values of 0 or more are written. The profile entry then becomes a
                        // JSON object holding enter_room_status.
                        if (smv.getEnter_room_hide() >= 0) {
                            JSONObject profileJson = new JSONObject();
                            profileJson.put("enter_room_status", smv.getEnter_room_hide());
                            Map customInfo = cachedUser.customInfo;
                            String profile = profileJson.toString();
                            byte[] bytes = profile.getBytes(Charsets.UTF_8);
                            customInfo.put("profile", bytes);
                            Log.d("UserDataManager", "enter_room_hide has data: " + smv.getEnter_room_hide());
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(smv.getUser_name())) {
                            cachedUser.userName = smv.getUser_name();
                            Log.d("UserDataManager", "user_name has data: " + smv.getUser_name());
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(smv.getLive_level())) {
                            Map customInfo = cachedUser.customInfo;
                            String liveLevel = smv.getLive_level();
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = liveLevel.getBytes(charset);
                            customInfo.put("level", bytes);
                            Map customInfo1 = cachedUser.customInfo;
                            // IsActive is stored as the current Unix time in seconds plus 3600, as
                            // UTF-8 text. For example, 1000000 seconds now stores 1003600.
                            byte[] bytes1 = String.valueOf(System.currentTimeMillis() / 1000 + 3600).getBytes(charset);
                            customInfo1.put("IsActive", bytes1);
                            Log.d("UserDataManager", "live_level has data: " + smv.getLive_level());
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(smv.getUser_level())) {
                            // The user level also replaces userLevel and stamps UserAct with the
                            // same now-plus-3600-seconds value.
                            cachedUser.userLevel = Integer.parseInt(smv.getUser_level());
                            Map customInfo = cachedUser.customInfo;
                            byte[] bytes = String.valueOf(System.currentTimeMillis() / 1000 + 3600)
                                    .getBytes(Charsets.UTF_8);
                            customInfo.put("UserAct", bytes);
                            Log.d("UserDataManager", "user_level has data: " + smv.getUser_level());
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(smv.getUser_avatar())) {
                            cachedUser.userAvatar = smv.getUser_avatar();
                            Log.d("UserDataManager", "live_level has data: " + smv.getUser_avatar());
                        }
                        if (smv.getUserMallMap() != null) {
                            Map<String, Long> userMallMap = smv.getUserMallMap();
                            Intrinsics.checkNotNull(userMallMap);
                            // An empty mall map stores the JSON of an empty map; otherwise the raw
                            // user_mall string is stored.
                            if (userMallMap.isEmpty()) {
                                Map customInfo = cachedUser.customInfo;
                                byte[] bytes = MainKt.toJson(new HashMap<>()).getBytes(Charsets.UTF_8);
                                customInfo.put("UserMall", bytes);
                            } else {
                                Map customInfo = cachedUser.customInfo;
                                byte[] bytes = smv.getUser_mall().getBytes(Charsets.UTF_8);
                                customInfo.put("UserMall", bytes);
                            }
                            Log.d("UserDataManager", "user_mall has data: " + MainKt.toJson(smv.getUser_mall()));
                        }
                        List<TRTCVoiceRoomDef.UserInfo> userList = dataManager.userInfoList.getValue();
                        // With no list value, a new empty list is used and nothing is replaced.
                        // Otherwise only the first entry with the id is swapped.
                        if (userList == null) {
                            userList = new ArrayList<>();
                        }
                        int userCount = userList.size();
                        for (int i = 0; i < userCount; i++) {
                            if (Intrinsics.areEqual(userList.get(i).userId, key)) {
                                userList.set(i, cachedUser);
                                break;
                            }
                        }
                        userLiveData.setValue(cachedUser);
                        // Called directly instead of through fetchUsers, so the seat refresh
                        // finishes before the cache put.
                        userProfileCallback.invoke(cachedUser);
                        userCache.put(key, cachedUser);
                    }
                    break;
                }
                // Flutter: an attach that parses to null gives roomChatNotify 0, which
                // FlutterNotifyCallback never posts for. The flag it receives is true when type is
                // 1.
                case 26: {
                    int fromId = dataSignal.getFromId();
                    CommonFlutter commonFlutter = JsonUtil.fromJson(dataSignal.getAttach(), CommonFlutter.class);
                    int roomChatNotify = commonFlutter != null ? commonFlutter.getRoom_chat_notify() : 0;
                    boolean removeUser = sequenceNumber == 1;

                    List userIds = CollectionsKt.listOf(String.valueOf(fromId));
                    UserDataManager dataManager = UserDataManager.companion.getInstance();
                    FlutterNotifyCallback flutterNotifyCallback = new FlutterNotifyCallback(
                            fromId, removeUser, roomChatNotify, commonFlutter);

                    dataManager.fetchUsers(userIds, flutterNotifyCallback, false);
                    break;
                }
                // Box notice: uses the first gift of the box, so the gift list must not be empty
                // or first() throws. The incoming userInfo, when present, is overwritten with the
                // box owner's name, avatar and id before it goes on a message type 11 event, which
                // carries the sub type twice.
                case 31: {
                    BoxGift boxGift = JsonUtil.fromJson(dataSignal.getAttach(), BoxGift.class);
                    BoxGift.BoxEvent.Gift giftMap = (BoxGift.BoxEvent.Gift) CollectionsKt.first(boxGift.getBox_event().getGiftList());
                    if (userInfo != null) {
                        userInfo.userName = boxGift.getNickname();
                    }
                    if (userInfo != null) {
                        userInfo.userAvatar = boxGift.getAvatar();
                    }
                    if (userInfo != null) {
                        userInfo.userId = String.valueOf(boxGift.getUser_id());
                    }
                    RoomMsgEvent roomMsgEvent = new RoomMsgEvent(boxGift.getNickname(), 11,
                            giftMap.getGift_img(), Integer.valueOf(1), userInfo, giftMap.getName(),
                            Integer.valueOf(giftMap.getGift_diamond()), dataSignal.getRemark(), dataSignal.getSub_type(),
                            String.valueOf(boxGift.getUser_id()), true, boxGift.getRoom_id(), dataSignal.getSub_type());
                    EventBus.getDefault().post(roomMsgEvent);
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable e) {
            // rethrow lets any throwable, checked or not, leave unchanged without a throws clause.
            throw rethrow(e);
        }
    }

    /**
     * A null sender falls back to an empty id, which is still passed to fetchUsers.
     */
    @Override
    public void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a("onRecvRoomTextMsg", message);

        String userId = userInfo != null ? userInfo.userId : null;
        if (userId == null) {
            userId = "";
        }
        List userInfoList = CollectionsKt.listOf(userId);
        UserDataManager userDataManager = UserDataManager.companion.getInstance();
        TextMsgCallback textCallback = new TextMsgCallback(userId, message, this);

        userDataManager.fetchUsers(userInfoList, textCallback, false);
    }

    /**
     * Runs in a different order from onError: RoomDestroyCallback is dispatched first, the
     * floating view is torn down, state is reset, and only then does the listener hear
     * onRoomDestroy.
     */
    @Override
    public void onRoomDestroy(String roomId) {
        LogUtils.a("onRoomDestroy ");
        ActionDispatcher.companion.getInstance().dispatch(RoomDestroyCallback.INSTANCE, true);
        FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
        if (floatViewLifecycle != null) {
            floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
            ThreadUtils.runOnUiThread(new PendingFloatFlusher());
            floatViewLifecycle.shownActivities.clear();
        }
        FloatViewLifecycle.instance = null;
        resetRoomState();
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onRoomDestroy(roomId);
        }
    }

    /** Same as {@link #setSeatScoreEnabled(boolean)}. */
    public final void setSeatScoreOpen(boolean isOffScore) {
        setSeatScoreEnabled(isOffScore);
    }

    /**
     * Writes the flag to offScore, to every seat in seatList, and to the big head. It then
     * notifies the listener with the seat list, followed by the big head.
     */
    public final void setSeatScoreEnabled(final boolean isOffScore) {
        this.offScore = isOffScore;
        List<SeatBean> seats = this.seatList;
        int seatCount = seats.size();
        for (int index = 0; index < seatCount; index++) {
            seats.get(index).setOffScore(isOffScore);
        }
        this.seatList = seats;
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onSeatListChanged(seats);
        }
        Log.i("oooooo", "updateSeatScoreSeatList");
        SeatBean seat = this.bigHeadSeat;
        seat.setOffScore(isOffScore);
        RoomCallback roomCallback2 = this.listener;
        if (roomCallback2 != null) {
            roomCallback2.onBigHeadSeatChanged(seat);
        }
    }

    /** Same as {@link #getSelfUserId()}. */
    public static int getSelectedIndex() {
        return getSelfUserId();
    }

    /**
     * Returns 0 whenever no login info or user info is available, so every self check compares
     * against 0 in that case.
     */
    public static int getSelfUserId() {
        LoginUserInfoBean loginUserInfo = LoginUserManager.companion.getInstance().getLoginUserInfo();
        if (loginUserInfo != null) {
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            if (userInfo != null) {
                return userInfo.getUser_id();
            }
            return 0;
        }
        return 0;
    }

    /**
     * 判断礼物特效开关状态
     *
     * @return true 表示开启礼物特效，false 表示关闭礼物特效
     */
    /** Same as {@link #isGiftEffectEnabled()}. */
    public static boolean isEffectEnabled() {
        return isGiftEffectEnabled();
    }

    /** Same as {@link #isGiftEffectEnabled()}. */
    public static boolean isLiveEffectEnabled() {
        return isGiftEffectEnabled();
    }

    /**
     * Reads gift_effect from the room_map MMKV store. It defaults to true both when the key is
     * missing and when the store can't be opened.
     */
    public static boolean isGiftEffectEnabled() {
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        return mmkv != null ? mmkv.decodeBool("gift_effect", true) : true;
    }

    /**
     * 切换礼物特效的开关状态
     */
    public static void toggleGiftEffect() {
        // Writes the negation of the current value. When the store can't be opened, nothing is
        // written and isGiftEffectEnabled keeps returning true.
        MMKV defaultMMKV = MMKV.mmkvWithID("room_map");
        if (defaultMMKV != null) {
            defaultMMKV.encode("gift_effect", !isGiftEffectEnabled());
        }
    }

    @Override
    public void onReceiveNewInvitation(String str, String str2, String str3, String str4) {
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onReceiveNewInvitation(str, str2, str3, str4);
        }
    }

    @Override
    public void onInviteeAccepted(String str, String str2) {
        LogUtils.a("onInviteeAccepted", str, str2);
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onInviteeAccepted(str, str2);
        }
    }

    @Override
    public void onInviteeRejected(String str, String str2) {
        LogUtils.a("onInviteeRejected", str, str2);
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onInviteeRejected(str, str2);
        }
    }

    @Override
    public void onInvitationCancelled(String str, String str2) {
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.onInvitationCancelled(str, str2);
        }
    }

    /**
     * Forwards first, then rebuilds the seats, so the listener sees the raw list before any seat
     * change.
     */
    @Override
    public void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> list) {
        RoomCallback roomCallback = this.listener;
        if (roomCallback != null) {
            roomCallback.getSeatInfoList(list);
        }
        updateSeatList(list);
    }

    /**
     * Other users' mute changes are applied by UserMicrophoneMuteRunnable one second later on the
     * calling thread's looper. The user's own change is ignored here.
     */
    @Override
    public void onUserMicrophoneMute(String userId, boolean mute) {
        LogUtils.a("UserMicrophoneMute " + userId + " " + mute);
        if (Intrinsics.areEqual(userId, String.valueOf(getSelfUserId()))) {
            return;
        }
        new Handler().postDelayed(new UserMicrophoneMuteRunnable(this, userId, mute), 1000);
    }

    /**
     * Double-checked locking: the unlocked read of the volatile field is the fast path, and the
     * second read under the lock keeps two threads from both constructing a manager.
     */
    public static final class InstanceHolder extends Companion {
        public final RoomManager getInstance() {
            RoomManager roomManager = instance;
            if (roomManager == null) {
                synchronized (this) {
                    // 再次检查避免多线程重复创建
                    roomManager = instance;
                    if (roomManager == null) {
                        roomManager = new RoomManager();
                        instance = roomManager;
                    }
                }
            }
            return roomManager;
        }
    }

    /**
     * Entering the current room again does not rejoin: TryEnterRoomRunnable runs 100 ms later, and
     * the listener immediately gets code -999, "sameRoom" and the current state. Any other room
     * resets state first and only then sets the new id, because the reset replaces the RoomState.
     * The id is saved as last_room_id in MMKV, and EnterRoomCallback is handed to the voice room.
     */
    public final void enterRoom(int roomId, Function3<? super Integer, ? super String, ? super RoomState, Unit> enterListener) {
        LogUtils.e(roomId);
        LogUtils.e(roomId, MainKt.toJson(this.state));

        // 如果要进入的房间与当前房间相同
        if (roomId == this.state.roomId) {
            // 延迟100毫秒后执行
            Handler handler = new Handler();
            Runnable runnable = new TryEnterRoomRunnable(this, 1);
            handler.postDelayed(runnable, 100);
            // 返回相同房间状态
            enterListener.invoke(-999, "sameRoom", this.state);
        } else {
            // 重置房间状态
            this.resetRoomState();
            LogUtils.e(roomId);
            this.state.roomId = roomId;
            MMKV defaultMMKV = MMKV.mmkvWithID("room_map");
            if (defaultMMKV != null) {
                defaultMMKV.encode("last_room_id", roomId);
            }
            LogUtils.a("enterTRTCRoom : " + roomId);
            EnterRoomCallback enterRoomCallback = new EnterRoomCallback(this, enterListener);
            this.voiceRoom.enterRoom(roomId, enterRoomCallback);
        }
    }

    /**
     * Throws its argument cast to an unchecked type parameter, so Java's checked-exception rule
     * does not apply. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Gives the shared manager; {@link #holder} and {@link #Companion} are the one instance. */
    public abstract static class Holder {
        /**
         * Base of Companion, which InstanceHolder extends; InstanceHolder supplies the only
         * getInstance shown.
         */
        public abstract RoomManager getInstance();
    }

    /** The holder type under the name the rank screens use (the field {@link #Companion} is one). */
    public abstract static class Companion extends Holder {
    }
}
