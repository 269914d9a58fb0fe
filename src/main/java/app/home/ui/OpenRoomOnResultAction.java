/*
 * One-argument callback that opens the room screen for the stored room id only when the string it
 * receives is non-empty; an empty string does nothing.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenRoomOnResultAction extends Lambda implements Function1 {
    public final int roomId;

    public OpenRoomOnResultAction(int roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here instead of being treated as empty.
        Intrinsics.checkNotNullParameter(str, "it");
        if (str.length() > 0) {
            ARouter.getInstance().build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", roomId)
                    .navigation();
        }
        return Unit.INSTANCE;
    }
}
