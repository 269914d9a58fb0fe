/*
 * Opens the room screen through ARouter, with the room id fixed at construction passed as
 * "extraRoomId"; the String argument is only checked for null.
 */
package mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RoomJumpClickAction extends Lambda implements Function1 {
    public final int roomId;

    public RoomJumpClickAction(int i) {
        super(1);
        this.roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ARouter.getInstance().getClass();
        // navigation() is called without a context, unlike the fragment-based actions.
        ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.roomId).navigation();
        return Unit.INSTANCE;
    }
}
