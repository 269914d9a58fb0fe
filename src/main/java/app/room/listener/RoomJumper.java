package app.room.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import action.ActionDispatcher;
import kotlin.Unit;
import toast.ToastUtil;

/**
 * Takes the user from the room on screen to another room (a tap on a float-screen banner): once
 * the target may be entered, the current voice room is left, the target room's screen opens and
 * this one closes. Tapping the room one is already in only says so.
 */
public final class RoomJumper {
    private RoomJumper() {
    }

    public static void jump(Fragment fragment, int currentRoomId, int roomId) {
        if (roomId == currentRoomId) {
            ToastUtil.show("\u4f60\u5df2\u5728\u623f\u95f4\u4e2d");
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // A screen that is already closing takes no one anywhere.
        if (activity == null) {
            return;
        }
        ActionDispatcher dispatcher = ActionDispatcher.instance;
        dispatcher.switchRoom(activity, roomId, answer -> {
            // An empty answer means the room may not be entered; checkEnterRoom has said why.
            if (answer.length() > 0) {
                dispatcher.exitRoom(result -> {
                    ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation(activity);
                    activity.finish();
                    return Unit.INSTANCE;
                }, false);
            }
            return Unit.INSTANCE;
        });
    }
}
