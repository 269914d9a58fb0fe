/*
 * A one-argument function that opens the room screen with this room's id when given a non-empty
 * string, and always returns Unit.
 */
package home.adapter;

import com.star.cosmo.home.bean.PartyListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RoomJoinAction extends Lambda implements Function1 {
    public final PartyListBean.Room room;
    public RoomJoinAction(PartyListBean.Room room) {
        super(1);
        this.room = room;
    }
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it2");
        // For example, "" leads to no navigation, while any non-empty string opens the route with
        // extraRoomId set to room.getRoom_id().
        if ((str.length() > 0 ? 1 : 0) != 0) {
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", room.getRoom_id()).navigation();
        }
        return Unit.INSTANCE;
    }
}
