package action;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;

import app.data.LoginUserManager;
import gift.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtil;

/**
 * Entry and exit of voice rooms for every screen that opens or leaves one. Entering is a check
 * first: the callback gets a non-empty text (the room id) when the room may be opened, or an empty
 * text when it may not; the caller then leaves its current room and opens the new one. Leaving
 * quits the voice room service and resets {@link RoomManager}; the callback gets "success", or what went wrong.
 */
public final class ActionDispatcher {

    /** The shared dispatcher. */
    public static final ActionDispatcher instance = new ActionDispatcher();
    public static final Holder holder = new Holder();
    /** The same holder, under the names other callers use. */
    public static final Holder companion = holder;
    public static final Holder Companion = holder;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ActionDispatcher getInstance() {
        return instance;
    }

    /** Returns this dispatcher (for callers that reach it through {@code instance}). */
    public ActionDispatcher getDispatcher() {
        return this;
    }

    /** Returns this dispatcher (for callers that reach it through {@code instance}). */
    public ActionDispatcher get() {
        return this;
    }

    /**
     * Checks whether room {@code roomId} may be entered from {@code activity} and answers on the
     * main thread: an empty text when the user is not logged in, the id is not a room or the server
     * refuses the room (see {@link RoomEntryCheckKt#checkRoomEntry}); else the room id as text, or
     * for a room with a password the password the user typed and the server accepted.
     */
    public void checkEnterRoom(Activity activity, int roomId, Function1<? super String, Unit> callback) {
        if (!LoginUserManager.companion.getInstance().isLoggedIn()) {
            ToastUtil.show("请先登录");
            mainHandler.post(() -> callback.invoke(""));
            return;
        } else if (roomId <= 0) {
            ToastUtil.show("房间不存在");
            mainHandler.post(() -> callback.invoke(""));
            return;
        }
        RoomEntryCheckKt.checkRoomEntry(activity, roomId, answer -> {
            if (!answer.isEmpty()) {
                MMKV store = MMKV.mmkvWithID("room_map");
                if (store != null) {
                    store.encode("last_room_id", roomId);
                }
            }
            LogUtils.d("checkEnterRoom", roomId, answer);
            callback.invoke(answer);
            return Unit.INSTANCE;
        });
    }

    /** Same as {@link #checkEnterRoom}. */
    public void enterRoom(Activity activity, int roomId, Function1<? super String, Unit> callback) {
        checkEnterRoom(activity, roomId, callback);
    }

    /** Same as {@link #checkEnterRoom}; used when moving from one room to another. */
    public void switchRoom(Activity activity, int roomId, Function1<? super String, Unit> callback) {
        checkEnterRoom(activity, roomId, callback);
    }

    /** Same as {@link #checkEnterRoom}; used from the room list drawer. */
    public void joinRoom(Activity activity, int roomId, Function1<? super String, Unit> callback) {
        checkEnterRoom(activity, roomId, callback);
    }

    /**
     * For a room that was just created: the same check as {@link #checkEnterRoom}, then, when the
     * room may be entered, opens it on the common room screen as its first entry; the callback
     * gets the answer after that (the create screen closes itself there).
     */
    public void room2Resolve(Activity activity, int roomId, Function1<? super String, Unit> callback) {
        checkEnterRoom(activity, roomId, answer -> {
            if (!answer.isEmpty()) {
                ARouter.getInstance().build("/module_room/RoomCommonActivity")
                        .withInt("extraRoomId", roomId)
                        .withBoolean("extraFirstCreate", true)
                        .navigation(activity);
            }
            return callback.invoke(answer);
        });
    }

    /** Same as {@link #checkEnterRoom}; used by the room screens when a room asks to be opened. */
    public void checkEnter(Activity activity, int roomId, Function1<? super String, Unit> callback) {
        checkEnterRoom(activity, roomId, callback);
    }

    /** Same as {@link #checkEnterRoom}. */
    public void dispatch(Activity activity, int roomId, Function1<? super String, Unit> callback) {
        checkEnterRoom(activity, roomId, callback);
    }

    /**
     * Leaves the current voice room. When the room was destroyed by its owner the service has
     * already closed it, so only the local state is reset. The callback gets the result text.
     */
    public void exitRoom(Function1<? super String, Unit> callback, boolean roomDestroyed) {
        RoomManager manager = RoomManager.holder.getInstance();
        int roomId = manager.state.roomId;
        LogUtils.d("exitRoom", roomId, roomDestroyed);
        if (roomDestroyed || roomId < 0) {
            manager.resetRoomState();
            String text = roomDestroyed ? String.valueOf(roomId) : "not in a room";
            mainHandler.post(() -> callback.invoke(text));
            return;
        }
        manager.voiceRoom.exitRoom((code, msg) -> {
            manager.resetRoomState();
            // The float window's close (LogoutOnSuccess) waits for exactly "success"; a failure is described.
            String text = code == 0 ? "success" : "exitRoom " + roomId + " code " + code + (msg != null ? " " + msg : "");
            mainHandler.post(() -> callback.invoke(text));
        });
    }

    /** Same as {@link #exitRoom}. */
    public void dispatch(Function1<? super String, Unit> callback, boolean roomDestroyed) {
        exitRoom(callback, roomDestroyed);
    }

    /** Gives the shared dispatcher. */
    public static final class Holder {
        public ActionDispatcher getInstance() {
            return instance;
        }
    }
}
