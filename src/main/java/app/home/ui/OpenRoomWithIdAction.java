/*
 * One-argument callback that opens the room screen for the stored room id every time it runs. The
 * received string is checked only for null, and its content is ignored, so an empty string still
 * navigates.
 */
package app.home.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenRoomWithIdAction extends Lambda implements Function1 {
    public final int roomId;

    public OpenRoomWithIdAction(int roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ARouter routerHelper = ARouter.getInstance();
        routerHelper.getClass();
        ARouter.getInstance().build("/module_room/RoomCommonActivity")
                .withInt("extraRoomId", this.roomId)
                .navigation();
        return Unit.INSTANCE;
    }
}
