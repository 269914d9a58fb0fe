/*
 * Callback that takes a string result after a room is created. A non-empty string opens the room
 * screen for the stored room id, flagged as first created. Either way, the fragment's host
 * activity is finished.
 */
package app.room.create;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

public final class CreateRoomLambda extends Lambda implements Function1 {
    public final CreateRoomFragment fragment;
    public final int roomId;
    public CreateRoomLambda(int i, CreateRoomFragment createRoomFragment) {
        super(1);
        this.roomId = i;
        this.fragment = createRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument is rejected here, before the length check runs.
        Intrinsics.checkNotNullParameter(it, "it2");
        if (it.length() > 0) {
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.roomId).withBoolean("extraFirstCreate", true).navigation();
        }
        // getActivity is null once the fragment is detached, so finishing is skipped then.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
