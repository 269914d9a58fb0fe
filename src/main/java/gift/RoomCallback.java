package gift;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;

/**
 * What {@link RoomManager} reports to the room screen's view model ({@code RoomManager.listener}):
 * the voice room service's events it passes on, plus the seat list, big-head seat, mic state and
 * custom signals it works out from them.
 */
public interface RoomCallback {

    /** The seat list (without the big-head seat) changed. */
    void onSeatListUpdate(List<SeatBean> seatBeanList);

    /** The big-head (host) seat changed. */
    void onBigHeadUpdate(SeatBean seat);

    /** The local user's seat or mic state changed. */
    void onMicStatusChanged(RoomManager.RoomState micStatus);

    /** The seat users were looked up again; seat scores should be reloaded. */
    void onSeatRefresh();

    /** The room screen let go of the manager. */
    void onRelease();

    /** Volumes of the speaking users ({@code TRTCCloudDef.TRTCVolumeInfo}). */
    void onVolumeUpdate(List<?> list);

    /** A room custom signal: its business type, sub type, data and sender. */
    void onSignalReceived(int businessType, int subType, DataSignal data, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomDestroy(String roomId);

    void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    void onSeatMute(int index, boolean isMute);

    void onSeatClose(int index, boolean isClose);

    void onUserMicrophoneMute(String userId, boolean mute);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onInvitationCancelled(String id, String inviter);

    /** Same as {@link #onSeatListUpdate}. */
    default void onSeatListChanged(List<SeatBean> seatList) {
        onSeatListUpdate(seatList);
    }

    /** Same as {@link #onBigHeadUpdate}. */
    default void onBigHeadSeatChanged(SeatBean seat) {
        onBigHeadUpdate(seat);
    }

    /** The local user's seat on the big-head position changed; same as {@link #onBigHeadUpdate}. */
    default void onSeatChanged(SeatBean seat) {
        onBigHeadUpdate(seat);
    }

    /** Same as {@link #onMicStatusChanged}. */
    default void onRoomStateChanged(RoomManager.RoomState state) {
        onMicStatusChanged(state);
    }

    /** Same as {@link #onSeatRefresh}. */
    default void onSeatInfoParsed() {
        onSeatRefresh();
    }
}
