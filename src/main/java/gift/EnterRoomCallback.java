/*
 * Handles the result of entering a voice room. If the returned message lacks the login-invalid
 * code, it posts an EnterRoomEvent and empties the room message cache. It then posts the system
 * notice and the room's own notice as chat messages, requests the current user's info, and passes
 * the code and message to the caller's three-argument callback. If the code is present, it logs
 * the user out and opens the login screen instead. Nothing happens when the manager has no room
 * info.
 */
package gift;

import android.app.Activity;

import kotlin.collections.CollectionsKt;

import cn.tjldxq.tuyin.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.EnterRoomEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.List;

import com.blankj.utilcode.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import navigation.ActivityNavigator;
import app.data.LoginUserManager;
import app.data.UserDataManager;
import toast.ToastUtil;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

public final class EnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final RoomManager roomManager;
    public final Function3 enterRoomCallback;

    public EnterRoomCallback(RoomManager instance, Function3 cb) {
        this.roomManager = instance;
        this.enterRoomCallback = cb;
    }

    @Override
    public final void onCallback(int i, String str) {
        final RoomManager manager = this.roomManager;
        // These checks fail at once if the manager or the callback was null, before any event is
        // posted.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        final Function3 cb = this.enterRoomCallback;
        Intrinsics.checkNotNullParameter(cb, "$enterRoomCallback");
        if (manager.roomInfo == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(str, "msg");
        // -10003 means the login is no longer valid
        if (!StringsKt.contains(str, "-10003", false)) {
            EventBus.getDefault().post(new EnterRoomEvent());
            // The cache is emptied before the two notices below are posted, so it starts empty for
            // this entry.
            RoomMessageCache.holder.getInstance().cacheList.clear();
            LogUtils.a("enterTRTCRoom", Integer.valueOf(i), str);
            String notice = StringUtils.getString(R.string.room_system_notice);
            Intrinsics.checkNotNullExpressionValue(notice, "str");
            RoomMsgEvent roomMsgEvent = new RoomMsgEvent(notice, 1, null, null, null, null, null, null, 0, null, false, 0, 0, 8188, null);
            EventBus.getDefault().post(roomMsgEvent);
            RoomMsgEvent roomMsgEvent2 = new RoomMsgEvent(manager.getRoomInfo().getNotice(), 3, null, null, null, null, null, null, 0, null, false, 0, 0, 8188, null);
            EventBus.getDefault().post(roomMsgEvent2);
            List userIds = CollectionsKt.listOf(String.valueOf(RoomManager.getSelfUserId()));
            // Only the current user's id is requested, and UserListHandler then finds that user in
            // the result and posts the entry message.
            UserDataManager.companion.getInstance().getUserInfoList(userIds, new UserListHandler(manager), false);
            // The third argument of the caller's callback is always null on this path.
            cb.invoke(i, str, null);
            return;
        }
        // Login-invalid path: show a toast asking the user to log in again, log out, and send the
        // top activity to the login screen.
        ToastUtil.show("登录失效，请重新登录");
        LoginUserManager.companion.getInstance().logout();
        Activity topActivity = ActivityUtils.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity()");
        ActivityNavigator.toLogin(topActivity);
    }
}
