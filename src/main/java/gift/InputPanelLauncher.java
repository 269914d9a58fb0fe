package gift;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.UserDataManager;
import app.state.ImCallback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import toast.ToastUtil;

/**
 * Opens the room's chat input ({@link InputMessageDialog}) over the top screen, optionally
 * starting with "@name " and with the sticker panel open, and sends what the user enters to
 * everyone in the room: text as a room text message, a sticker as custom message 200. The own
 * message is shown in the own chat at once.
 */
public final class InputPanelLauncher {
    /** Business type of a sticker message. */
    public static final int BUSINESS_STICKER = 200;

    /** The input on screen, or null. */
    public static BottomPopupView popupView;

    private InputPanelLauncher() {
    }

    /** Opens the input mentioning {@code atSomeOne} (empty for no mention), with the stickers shown or not. */
    public static void openPanel(String atSomeOne, boolean showSticker) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        RoomManager manager = RoomManager.holder.getInstance();
        RoomInfoBean roomInfo = manager.roomInfo;
        if (roomInfo != null && roomInfo.getPublic_chat_status() != 1) {
            ToastUtil.show("公屏已关闭");
            return;
        }
        int roomId = roomInfo != null ? roomInfo.getRoom_id() : manager.state.roomId;
        InputMessageDialog dialog = new InputMessageDialog(activity, atSomeOne != null ? atSomeOne : "", roomId, showSticker);
        dialog.setOnSendMsgClickListener(text -> {
            sendText(text);
            return Unit.INSTANCE;
        });
        dialog.setOnSendSticker(sticker -> {
            sendSticker(sticker);
            return Unit.INSTANCE;
        });
        PopupInfo info = new PopupInfo();
        info.isDestroyOnDismiss = true;
        dialog.popupInfo = info;
        dialog.show();
        popupView = dialog;
        LogUtils.d("openInput", roomId);
    }

    /**
     * Opens the input mentioning {@code atSomeOne}; {@code defaults} is the Kotlin default-argument
     * mask: bit 2 leaves the stickers hidden (their default), otherwise they are shown.
     */
    public static void openInput(String atSomeOne, int defaults) {
        openPanel(atSomeOne, (defaults & 2) == 0);
    }

    /** {@link #openInput} where bit 1 of {@code defaults} also drops the mention. */
    public static void showInput$default(String atSomeOne, int defaults) {
        openInput((defaults & 1) != 0 ? "" : atSomeOne, defaults);
    }

    /** Closes the input when it is open. */
    public static void dismiss() {
        BottomPopupView view = popupView;
        popupView = null;
        if (view != null) {
            view.dismiss();
        }
    }

    /** Sends {@code text} to the room and shows it in the own chat. */
    public static void sendText(String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        TRTCVoiceRoom.sharedInstance(Utils.getApp()).sendRoomTextMsg(text, (code, msg) -> {
            if (code != 0) {
                ToastUtil.show(msg);
                return;
            }
            withSelf(self -> ImCallback.postEvent(new RoomMsgEvent(text, 0, null, null, self, null, null, null, 0, null, false, 0, 0)));
        });
    }

    /** Sends {@code sticker} to the room (custom message 200) and shows it in the own chat. */
    public static void sendSticker(Stickers.Sticker sticker) {
        JSONObject command = new JSONObject();
        try {
            command.put("business_type", BUSINESS_STICKER);
            command.put("type", 0);
            command.put("data", MainKt.toJson(sticker));
        } catch (JSONException e) {
            return;
        }
        TRTCVoiceRoom.sharedInstance(Utils.getApp()).sendRoomCustomMsg(command.toString(), "", (code, msg) -> {
            if (code != 0) {
                ToastUtil.show(msg);
                return;
            }
            withSelf(self -> ImCallback.postEvent(new RoomMsgEvent("", 9, sticker.getUrl(), null, self, null, null, null, 0, null, false, 0, 0)));
        });
    }

    private interface SelfConsumer {
        void accept(TRTCVoiceRoomDef.UserInfo self);
    }

    /** Gives the own profile (looked up through the user cache) to {@code consumer}. */
    private static void withSelf(SelfConsumer consumer) {
        String selfId = String.valueOf(RoomManager.getSelfUserId());
        UserDataManager.Companion.getInstance().fetchUsers(CollectionsKt.listOf(selfId), users -> {
            TRTCVoiceRoomDef.UserInfo self = users.isEmpty() ? null : users.get(0);
            if (self == null) {
                self = new TRTCVoiceRoomDef.UserInfo();
                self.userId = selfId;
            }
            consumer.accept(self);
            return Unit.INSTANCE;
        }, false);
    }
}
